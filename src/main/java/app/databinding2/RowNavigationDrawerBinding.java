/*
 * Binds the title of a navigation item into the row's TextView, which is the layout root itself.
 * setItem, or setVariable with id 20, stores the item, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets 0x2. executeBindings swaps the flags out under the lock and, if either
 * bit is set, writes item.fragmentNames.title.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.shared.core.defaults.beans.BeanNavigationItems;
import app.shared.core.defaults.fragments.FragmentNames;

/**
 * A drawer menu row showing the title of item (variable id 20). Dirty bits: 0x1 item, 0x2 full
 * rebind.
 */
public class RowNavigationDrawerBinding extends ViewDataBinding {

    private final TextView titleView;
    private BeanNavigationItems item;
    /**
     * Stays -1 until the constructor's invalidateAll sets 0x2, so hasPendingBindings is true from
     * the start.
     */
    private long dirtyFlags = -1L;

    public RowNavigationDrawerBinding(DataBindingComponent bindingComponent, View view) {
        // One slot only: mapBindings puts the root at 0, and the root is the TextView cast below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private RowNavigationDrawerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.titleView = (TextView) bindings[0];
        this.titleView.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 20 is accepted; a value of another type fails the cast with a
        // ClassCastException, and other ids return false.
        if (20 == variableId) {
            setItem((BeanNavigationItems) variable);
            return true;
        }
        return false;
    }

    public void setItem(BeanNavigationItems item) {
        this.item = item;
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
        BeanNavigationItems item = this.item;
        String itemFragmentNamesTitle = null;

        // For example, an item whose fragmentNames has the title "Home" gives "Home", while a null
        // item or null fragmentNames gives null, which still goes to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.fragmentNames.title
                FragmentNames itemFragmentNames = item.getFragmentNames();
                if (itemFragmentNames != null) {
                    itemFragmentNamesTitle = itemFragmentNames.getTitle();
                }
            }
            TextViewBindingAdapter.setText(this.titleView, itemFragmentNamesTitle);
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
