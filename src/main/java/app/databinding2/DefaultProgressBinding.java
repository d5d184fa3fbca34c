/*
 * Abstract binding base that only stores the three views of a progress layout for a concrete
 * subclass to supply.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the progress dialog layout, layout_progressbar.
 */
public abstract class DefaultProgressBinding extends ViewDataBinding {

    // views
    public final LinearLayout rootLayout;
    public final ProgressBar pb;
    public final TextView tvDefaultProgress;

    /**
     * The subclass passes in the views it found and its observed-field count, which goes straight
     * to ViewDataBinding.
     */
    protected DefaultProgressBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, ProgressBar pb, TextView tvDefaultProgress) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.pb = pb;
        this.tvDefaultProgress = tvDefaultProgress;

    }

}
