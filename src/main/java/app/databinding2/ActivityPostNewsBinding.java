/*
 * Edits one news item both ways. executeBindings copies its title, image address and body into
 * three text fields, and three listener objects built with this binding are attached as text
 * watchers on the first full rebind. The post button's single callback calls saveNews on the
 * activity when clicked. Setters and whole-news change events only set dirty bits under the lock
 * and request a rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.generated.callback.OnClickCallback;

import com.zentania.dt11.app.activities.PostNewsActivity;
import com.zentania.dt11.app.models.ModelNews;

/**
 * Binds the news post screen. Dirty bits: 0x1 news, 0x2 activity, 0x4 full rebind.
 */
public class ActivityPostNewsBinding extends PostNewsBinding implements OnClickCallback.Listener {

    private final LinearLayout rootLayout;
    private final Button postButton;
    private final View.OnClickListener onClickSave;
    /**
     * Each listener is built with this binding; they are attached only in executeBindings, on the
     * full-rebind pass.
     */
    private InverseBindingListener titleInputandroidTextAttrChanged = new NewsTitleListener(this);
    private InverseBindingListener imageInputandroidTextAttrChanged = new NewsImageListener(this);
    private InverseBindingListener bodyInputandroidTextAttrChanged = new NewsBodyListener(this);
    private long dirtyFlags = -1L;

    public ActivityPostNewsBinding(DataBindingComponent bindingComponent, View view) {
        // No view here is looked up by id; all five slots come from binding tags: root at 0, edit
        // fields at 1 to 3, button at 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    private ActivityPostNewsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One observable local field: 0 is news.
        super(bindingComponent, view, 1
                , (EditText) bindings[3]
                , (EditText) bindings[2]
                , (EditText) bindings[1]
        );
        // The base constructor has already stored the three edit fields, so their tags can be
        // cleared here.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleInput.setTag(null);
        this.imageInput.setTag(null);
        this.bodyInput.setTag(null);
        this.postButton = (Button) bindings[4];
        this.postButton.setTag(null);
        setRootTag(view);
        // One callback with source 1 is shared for the life of the binding. It exists before
        // invalidateAll, so the pass that attaches it always finds it set.
        this.onClickSave = new OnClickCallback(this, 1);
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
        // Only field id 0, a whole-news change, refreshes the fields; single-field events return
        // false.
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
        // Moves the change listener to the new news item before storing it, so its whole-object
        // changes reach onFieldChange.
        updateRegistration(0, news);
        this.news = news;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setActivity(PostNewsActivity activity) {
        // The click handler reads the activity at click time, so no view refreshes.
        this.activity = activity;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            setNews((ModelNews) variable);
        } else if (3 == variableId) {
            setActivity((PostNewsActivity) variable);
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
        String newsImage = null;
        String newsBody = null;
        // With no news, the three fields are set to null text, which clears them.
        if ((dirtyFlags & 0x5L) != 0) {
            if (news != null) {
                newsTitle = news.getTitle();
                newsImage = news.getImage();
                newsBody = news.getBody();
            }
            TextViewBindingAdapter.setText(this.titleInput, newsTitle);
            TextViewBindingAdapter.setText(this.imageInput, newsImage);
            TextViewBindingAdapter.setText(this.bodyInput, newsBody);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached once, after the first texts are set; each edit goes back into news.
            TextViewBindingAdapter.setTextWatcher(this.titleInput, null, null, null, titleInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.imageInput, null, null, null, imageInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.bodyInput, null, null, null, bodyInputandroidTextAttrChanged);
            // Attached on the same full-rebind pass as the watchers, so the button does nothing
            // until the first executeBindings.
            this.postButton.setOnClickListener(this.onClickSave);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        PostNewsActivity activity = this.activity;
        // The source id is not checked because only the post button uses this listener; with no
        // activity set, the click does nothing.
        if (activity != null) {
            activity.saveNews();
        }
    }
}
