/*
 * Builds the binding around one included layout: the static include table makes mapBindings put
 * the include's binding at index 1, and the constructor registers that child as contained. Each
 * ViewDataBinding hook then forwards to the child: executeBindings runs its bindings,
 * hasPendingBindings asks it, and invalidateAll invalidates it before requesting a rebind here.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.newstar.teams11.R;

/**
 * The splash screen: the app name over the included empty-state views (1) that show the loading
 * state. It binds nothing itself and only runs the included layout's pending bindings.
 */
public class ActivitySplashBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Two slots: index 0 is the root and index 1 is the included layout's binding;
        // setIncludes(0, ...) places the include under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0
                , new String[] {"layout_nothing_to_display"}
                , new int[] {1}
                , new int[] {R.layout.layout_nothing_to_display});
    }

    private final LayoutNothingToDisplayBinding emptyState;

    public ActivitySplashBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, null));
    }

    private ActivitySplashBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.emptyState = (LayoutNothingToDisplayBinding) bindings[1];
        // Makes this binding the child's container, so the child's rebind requests are routed
        // through this binding.
        setContainedBinding(this.emptyState);
        view.setTag(null);

        setRootTag(view);
        // Must come after the emptyState assignment, since invalidateAll dereferences that field.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        ViewDataBinding.executeBindingsOn(this.emptyState);
    }

    @Override
    public boolean hasPendingBindings() {
        return this.emptyState.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        this.emptyState.invalidateAll();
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
