/*
 * Maps seven id-tagged views into public fields in one pass over the layout: two parent
 * containers, a progress bar, an image, title and message texts, and a button.
 * ActivitySplashBinding holds an instance as its included binding at index 1 and forwards
 * executeBindings, hasPendingBindings and invalidateAll to it. The EmptyLayoutBinding base makes
 * those calls do nothing beyond requesting a rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.newstar.teams11.R;

/**
 * The shared empty-state views that EmptyStateHelper finds by id; it binds nothing.
 */
public class LayoutNothingToDisplayBinding extends EmptyLayoutBinding {

    /**
     * Slot numbers 1 to 7 pair with the casts below; the constructor asks for 8 slots because slot
     * 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.llParentNothing, 1);
        sViewsWithIds.put(R.id.pbNothing, 2);
        sViewsWithIds.put(R.id.flParentNothing, 3);
        sViewsWithIds.put(R.id.ivNothing, 4);
        sViewsWithIds.put(R.id.tvTitleNothing, 5);
        sViewsWithIds.put(R.id.tvMsgNothing, 6);
        sViewsWithIds.put(R.id.btnNothing, 7);
    }

    // views
    public final LinearLayout llParentNothing;
    public final ProgressBar pbNothing;
    public final FrameLayout flParentNothing;
    public final ImageView ivNothing;
    public final TextView tvTitleNothing;
    public final TextView tvMsgNothing;
    public final Button btnNothing;

    public LayoutNothingToDisplayBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    /**
     * The base constructor runs first and maps the root again with a one-slot table before these
     * fields are set.
     */
    private LayoutNothingToDisplayBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        this.llParentNothing = (LinearLayout) bindings[1];
        this.pbNothing = (ProgressBar) bindings[2];
        this.flParentNothing = (FrameLayout) bindings[3];
        this.ivNothing = (ImageView) bindings[4];
        this.tvTitleNothing = (TextView) bindings[5];
        this.tvMsgNothing = (TextView) bindings[6];
        this.btnNothing = (Button) bindings[7];
    }
}
