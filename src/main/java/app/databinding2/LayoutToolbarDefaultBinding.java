/*
 * Binds one String, the title, into a single TextView, using dirty bits guarded by the binding's
 * monitor. setTitle, or setVariable with id 26, stores the value, sets bit 0x1 and requests a
 * rebind, while invalidateAll resets the flags to 0x2. executeBindings takes and clears the flags
 * in one locked step and writes the text when either bit is set.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * A toolbar row showing the title variable (id 26). Dirty bits: 0x1 title, 0x2 full rebind.
 */
public class LayoutToolbarDefaultBinding extends ViewDataBinding {

    private final TextView titleView;
    private String title;
    /**
     * Starts at -1, with every bit set, so pending bindings are reported even before the
     * constructor's invalidateAll replaces it with 0x2.
     */
    private long dirtyFlags = -1L;

    public LayoutToolbarDefaultBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private LayoutToolbarDefaultBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        view.setTag(null);
        // Slot 1 of the two-slot array; with no id table, mapBindings finds this view through its
        // binding tag, which is cleared next.
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (26 == variableId) {
            setTitle((String) variable);
            return true;
        }
        return false;
    }

    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // For example, construction leaves 0x2, so the first pass passes the title, still null if
        // never set; setTitle("News") then leaves 0x1 and the next pass shows it.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, this.title);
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
