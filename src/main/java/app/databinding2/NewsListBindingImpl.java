/*
 * Concrete binding for the list layout; it holds no variables of its own and passes rebinding on
 * to the included header. mapBindings fills three slots: the root goes in slot 0, the included
 * header in slot 1, and the RecyclerView, found by id, in slot 2. Invalidating, checking for
 * pending work and executing all cover the header as well as this binding's own flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.newstar.teams11.R;

public class NewsListBindingImpl extends NewsListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Root slot 0 includes layout_nothing_to_display into slot 1 of a three-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
                , new String[] {"layout_nothing_to_display"}
                , new int[] {1}
                , new int[] {R.layout.layout_nothing_to_display});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvDefault, 2);
    }

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public NewsListBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private NewsListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One local observer slot, handled by case 0 of onFieldChange.
        super(bindingComponent, view, 1
                , (LayoutNothingToDisplayBinding) bindings[1]
                , (RecyclerView) bindings[2]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(view);
        // Runs after the header field is assigned, because invalidateAll also invalidates the
        // header; it replaces the initial -1 flags with 0x2.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The flag snapshot is not tested; each pass just runs the header's pending bindings.
        ViewDataBinding.executeBindingsOn(this.includedHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts as pending for this binding.
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        this.includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((LayoutNothingToDisplayBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(LayoutNothingToDisplayBinding header, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
