/*
 * Drives an empty-state block in a screen's layout: a progress bar, plus a frame holding the
 * title, message, image and action button, all found by fixed ids. The target may be a View, an
 * Activity or either kind of Fragment, and it is resolved to a root view first. showLoading,
 * hideLoading and showEmptyState then toggle the parts, so the layout must include those ids.
 */
package app.util;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.newstar.teams11.R;

public class EmptyStateHelper {

    /**
     * Any other type gives null, as does a fragment whose view is not created yet or is already
     * destroyed.
     */
    public static View resolveView(Object object){
        View view = object instanceof View ? (View)object : null;
        
        if(object instanceof Activity)
            view = ((Activity)object).findViewById(android.R.id.content);
            
        if(object instanceof Fragment)
            view = ((Fragment)object).getView();
            
        if(object instanceof android.app.Fragment)
            view = ((android.app.Fragment)object).getView();
            
        return view;
    }

    /**
     * Hides the whole block along with the spinner; the frame's own visibility is left as it was.
     */
    public static void hideLoading(Object object) {
        View view = resolveView(object);

        if(view == null)
            return;

        EmptyStateViews v = new EmptyStateViews(view);
        v.linearParent.setVisibility(View.GONE);
        v.progressBar.setVisibility(View.GONE);
    }

    /**
     * With all values null, the title and image stay as they are, and the message and button are
     * hidden.
     */
    public static void showEmpty(Object object){
        showEmptyMessage(object, null, null, 0);
    }

    /**
     * Shows the block with only the spinner, hiding the frame of texts and button.
     */
    public static void showLoading(Object o) {
        View view = resolveView(o);

        if(view == null)
            return;

        EmptyStateViews v = new EmptyStateViews(view);

        v.linearParent.setVisibility(View.VISIBLE);
        v.progressBar.setVisibility(View.VISIBLE);
        v.frameParent.setVisibility(View.GONE);
    }

    /**
     * An empty title or a zero image keeps what the layout or an earlier call set. A null listener
     * keeps any earlier click listener, while empty button text hides the button.
     */
    public static void showEmptyState(Object o, String message1, String message2, int imgResId, String btnText, View.OnClickListener listener){
        View view = resolveView(o);

        EmptyStateViews v = new EmptyStateViews(view);
        v.linearParent.setVisibility(View.VISIBLE);
        v.frameParent.setVisibility(View.VISIBLE);
        v.progressBar.setVisibility(View.GONE);

        if(!TextUtils.isEmpty(message1))
            v.titleView.setText(message1);

        if(TextUtils.isEmpty(message2))
            v.messageView.setVisibility(View.GONE);
        else{
            v.messageView.setVisibility(View.VISIBLE);
            v.messageView.setText(message2);
        }

        if(imgResId != 0)
            v.imageView.setImageResource(imgResId);

        if(!TextUtils.isEmpty(btnText)){
            v.actionButton.setVisibility(View.VISIBLE);
            v.actionButton.setText(btnText);
            if(listener != null)
                v.actionButton.setOnClickListener(listener);
        }
        else {
            v.actionButton.setVisibility(View.GONE);
        }
    }

    public static void showEmptyMessage(Object o, String message1, String message2, int imgResId){
        showEmptyState(o, message1, message2, imgResId, null, null);
    }

    public static class EmptyStateViews{
        ProgressBar progressBar;
        Button actionButton;
        TextView messageView;
        TextView titleView;
        ImageView imageView;
        View frameParent;
        View linearParent;

        /**
         * The ids are looked up again on every helper call, and no references are held between
         * calls.
         */
        public EmptyStateViews(View view){
            progressBar = view.findViewById(R.id.pbNothing);
            actionButton = view.findViewById(R.id.btnNothing);
            messageView = view.findViewById(R.id.tvMsgNothing);
            titleView = view.findViewById(R.id.tvTitleNothing);
            imageView = view.findViewById(R.id.ivNothing);
            frameParent = view.findViewById(R.id.flParentNothing);
            linearParent = view.findViewById(R.id.llParentNothing);
        }
    }
}
