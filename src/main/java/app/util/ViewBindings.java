/*
 * Binds values to views: Glide image loads with optional placeholder and error images, visibility,
 * swipe-refresh colors and HTML text. Placeholder and error images may be a Drawable or a drawable
 * resource id; any other type is ignored.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.content.res.AppCompatResources;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.zentania.dt11.app.App;

import java.io.File;

public class ViewBindings {

    public static void loadImage(ImageView iv, Object imgSource, Object placeHolder, Object errorImage) {
        RequestOptions requestOptions = new RequestOptions();

        if (placeHolder instanceof Drawable) {
            requestOptions.placeholder((Drawable) placeHolder);
        }

        if (placeHolder instanceof Integer) {
            requestOptions.placeholder(AppCompatResources.getDrawable(iv.getContext(), (Integer) placeHolder));
        }

        if (errorImage instanceof Drawable) {
            requestOptions.error((Drawable) errorImage);
        }

        if (errorImage instanceof Integer) {
            requestOptions.error(AppCompatResources.getDrawable(iv.getContext(), (Integer) errorImage));
        }

        // The manager comes from the application context, so the load is not tied to the screen's
        // lifecycle. The options are set as the manager's defaults rather than on this request.
        RequestManager requestManager = Glide.with(App.getInstance());
        requestManager.setDefaultRequestOptions(requestOptions);

        // Sources of any other type go to the generic load
        (imgSource instanceof String ? requestManager.load((String) imgSource)
                : imgSource instanceof Uri ? requestManager.load((Uri) imgSource)
                : imgSource instanceof Drawable ? requestManager.load((Drawable) imgSource)
                : imgSource instanceof Bitmap ? requestManager.load((Bitmap) imgSource)
                : imgSource instanceof Integer ? requestManager.load((Integer) imgSource)
                : imgSource instanceof File ? requestManager.load((File) imgSource)
                : imgSource instanceof Byte[] ? requestManager.load((Byte[]) imgSource)
                : requestManager.load(imgSource)).into(iv);
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden view takes no layout space.
     */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * A canceled card is gone; otherwise it shows.
     */
    public static void bindCancelable(View view, boolean canceled) {
        setVisible(view, !canceled);
    }

    /**
     * Takes a resolved color value, not a color resource id.
     */
    public static void setRefreshColor(SwipeRefreshLayout layout, int refreshColor) {
        layout.setColorSchemeColors(refreshColor);
    }

    /**
     * Null or empty HTML leaves the current text in place.
     */
    public static void setHtmlText(TextView tv, String html) {
        if (TextUtils.isEmpty(html))
            return;

        // API 24 and up use the flag form; older versions only have the one-argument fromHtml.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            tv.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT));
        } else {
            tv.setText(Html.fromHtml(html));
        }
    }

}
