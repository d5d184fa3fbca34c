/*
 * Abstract base that holds a web view, an ad container, and the news and activity values for a
 * subclass. The subclass implements the two setters and has to store into the protected fields,
 * because the getters return only what those fields hold.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zentania.dt11.app.activities.NewsDetailActivity;
import com.zentania.dt11.app.models.ModelNews;

/**
 * Base for the news detail screen. The subclass maps news and activity to variable ids 24 and 3.
 */
public abstract class NewsDetailBinding extends ViewDataBinding {

    // views
    public final WebView myWebView;
    public final LinearLayout adContainer;

    /**
     * Null until the subclass setter runs; getNews returns it unchanged.
     */
    protected ModelNews news;
    protected NewsDetailActivity activity;

    protected NewsDetailBinding(Object bindingComponent, View root, int localFieldCount, WebView myWebView, LinearLayout adContainer) {
        super(bindingComponent, root, localFieldCount);
        this.myWebView = myWebView;
        this.adContainer = adContainer;
    }

    public abstract void setNews(ModelNews news);
    public ModelNews getNews() {
        return this.news;
    }

    public abstract void setActivity(NewsDetailActivity activity);
    public NewsDetailActivity getActivity() {
        return this.activity;
    }
}
