/*
 * Binds one ad item into an image view and a name text view. setItem, also reached through
 * setVariable with id 20, stores the item and requests a rebind. executeBindings takes and clears
 * the flags under the lock, then passes the item's image to ViewBindings.loadImage with a
 * placeholder drawable and its name to the text adapter.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.shared.core.defaults.beans.BeanAdItem;
import app.util.ViewBindings;

import com.newstar.teams11.R;

/**
 * A drawer ad row showing the image and name of item (variable id 20). Dirty bits: 0x1 item, 0x2
 * full rebind.
 */
public class RowDrawerAdBinding extends ViewDataBinding {

    private final ImageView imageView;
    private final TextView nameView;
    private BeanAdItem item;
    /**
     * Set to -1 so everything is dirty until the constructor's invalidateAll sets 0x2.
     */
    private long dirtyFlags = -1L;

    public RowDrawerAdBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots: the root at 0, then the image and name views at 1 and 2, found through
        // their binding tags because no id table is given.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private RowDrawerAdBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        view.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (20 == variableId) {
            setItem((BeanAdItem) variable);
            return true;
        }
        return false;
    }

    public void setItem(BeanAdItem item) {
        this.item = item;
        // Setting the bit under the same lock that executeBindings uses to swap the flags means a
        // change made during a pass is kept for the next pass.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The field is read once, so the whole pass uses one item even if setItem runs meanwhile.
        BeanAdItem item = this.item;
        String itemImage = null;
        String itemName = null;

        // Both bits share one branch, so a null item sends a null image and a null name on to the
        // views rather than skipping the update.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.image, item.name
                itemImage = item.getImage();
                itemName = item.getName();
            }
            ViewBindings.loadImage(this.imageView, itemImage, R.drawable.ic_placeholder_cricket, null);
            TextViewBindingAdapter.setText(this.nameView, itemName);
        }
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
