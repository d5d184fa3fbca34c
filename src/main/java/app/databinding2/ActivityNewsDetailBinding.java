/*
 * Shows one news item's image, title and time and routes the screen's five buttons to the
 * activity. setNews, setActivity and whole-news change events set dirty bits under the lock, and
 * executeBindings takes and clears them. The texts and image refresh on the news or full-rebind
 * bits, and the click callbacks are attached only on the full rebind the constructor schedules.
 * Each button's callback carries a source number that onClick maps to one activity method.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.generated.callback.OnClickCallback;
import app.util.ViewBindings;

import com.newstar.teams11.R;
import com.zentania.dt11.app.activities.NewsDetailActivity;
import com.zentania.dt11.app.models.ModelNews;

/**
 * Binds the news detail screen. Dirty bits: 0x1 news, 0x2 activity, 0x4 full rebind. Click
 * sources: 1 delete, 2 edit, 3 share, 4 Facebook, 5 WhatsApp.
 */
public class ActivityNewsDetailBinding extends NewsDetailBinding implements OnClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the web view and ad container are found by id, into slots 9 and 10, and they go to
        // the base class. The root, image, title, time and buttons fill slots 0 to 8 from their
        // binding tags.
        sViewsWithIds.put(R.id.myWebView, 9);
        sViewsWithIds.put(R.id.adContainer, 10);
    }

    private final LinearLayout rootLayout;
    private final ImageView newsImage;
    private final TextView titleView;
    private final TextView timeView;
    private final Button[] buttons = new Button[5];
    private long dirtyFlags = -1L;

    public ActivityNewsDetailBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private ActivityNewsDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One observable local field: 0 is news.
        super(bindingComponent, view, 1
                , (WebView) bindings[9]
                , (LinearLayout) bindings[10]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.newsImage = (ImageView) bindings[1];
        this.newsImage.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.timeView = (TextView) bindings[3];
        this.timeView.setTag(null);
        // Buttons sit in bindings 4-8; the button at binding 4 + i gets click source i + 1.
        for (int i = 0; i < 5; i++) {
            this.buttons[i] = (Button) bindings[4 + i];
            this.buttons[i].setTag(null);
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-news change (field 0) refreshes the views; events for single fields of the
        // news return false and change nothing here.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setNews(ModelNews news) {
        // Moves the change listener to the new news item before storing it.
        updateRegistration(0, news);
        this.news = news;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Variable id 24 is news, matching setVariable.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setActivity(NewsDetailActivity activity) {
        // The click handlers read the activity at click time, so no view refreshes.
        this.activity = activity;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 24 goes to setNews and id 3 to setActivity; any other id returns false without
        // changing state.
        boolean variableSet = true;
        if (24 == variableId) {
            setNews((ModelNews) variable);
        } else if (3 == variableId) {
            setActivity((NewsDetailActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ModelNews news = this.news;
        String newsTitle = null;
        String newsImageUrl = null;
        String newsTimePosted = null;
        // Mask 0x5 is news or full rebind. With no news, the image call gets a null address along
        // with the placeholder drawable, and the title and time are cleared.
        if ((dirtyFlags & 0x5L) != 0) {
            if (news != null) {
                newsTitle = news.getTitle();
                newsImageUrl = news.getImage();
                newsTimePosted = news.getTimePosted();
            }
            ViewBindings.loadImage(this.newsImage, newsImageUrl,
                    ViewDataBinding.getDrawableFromResource(this.newsImage, R.drawable.ic_placeholder_cricket),
                    null);
            TextViewBindingAdapter.setText(this.titleView, newsTitle);
            TextViewBindingAdapter.setText(this.timeView, newsTimePosted);
        }
        // On a full rebind each button gets a fresh callback: the first button gets source 1
        // (delete) and the fifth gets source 5 (WhatsApp).
        if ((dirtyFlags & 0x4L) != 0) {
            for (int i = 0; i < 5; i++) {
                this.buttons[i].setOnClickListener(new OnClickCallback(this, i + 1));
            }
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The activity is read per click, so clicks before setActivity do nothing, and a source
        // outside 1 to 5 matches no case and is ignored.
        NewsDetailActivity activity = this.activity;
        if (activity == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                activity.deleteNews();
                break;
            case 2:
                activity.editNews();
                break;
            case 3:
                activity.shareOther();
                break;
            case 4:
                activity.shareFacebook();
                break;
            case 5:
                activity.shareWhatsapp();
                break;
        }
    }
}
