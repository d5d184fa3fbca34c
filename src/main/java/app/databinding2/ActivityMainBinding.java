/*
 * Exposes the drawer's included header binding, ad list, divider and version text. It binds no
 * expressions itself, so pending state, invalidation and execution all delegate to the header.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.newstar.teams11.R;

/**
 * The home screen with its drawer. The drawer panel (1) holds the included header (2); this
 * layout binds nothing itself and only runs the header's pending bindings.
 */
public class ActivityMainBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots. Slot 1, the drawer panel, holds one include of layout_header_navigation,
        // whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1
                , new String[] {"layout_header_navigation"}
                , new int[] {2}
                , new int[] {R.layout.layout_header_navigation});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvDrawerAd, 3);
        sViewsWithIds.put(R.id.lineAdDrawer, 4);
        sViewsWithIds.put(R.id.tvVersion, 5);
    }

    // views
    public final LayoutHeaderNavigationBinding header;
    public final RecyclerView rvDrawerAd;
    public final View lineAdDrawer;
    public final TextView tvVersion;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ActivityMainBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.header = (LayoutHeaderNavigationBinding) bindings[2];
        // Links the header to this binding as its container, so header rebind requests are routed
        // through this binding.
        setContainedBinding(this.header);
        this.rvDrawerAd = (RecyclerView) bindings[3];
        this.lineAdDrawer = (View) bindings[4];
        this.tvVersion = (TextView) bindings[5];
        // Clearing the root and panel tags drops the binding markers that mapBindings used to find
        // them.
        view.setTag(null);
        ((View) bindings[1]).setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        ViewDataBinding.executeBindingsOn(this.header);
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing of its own is ever dirty, so the answer is the header's.
        return this.header.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        // The header is invalidated first, so the pass requested here has header work to run.
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
