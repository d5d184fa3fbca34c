/*
 * Looks up the two dialog buttons by id during mapping and exposes them as public fields; the
 * EmptyLayoutBinding base then tags the root and supplies the no-op binding hooks.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.newstar.teams11.R;

/**
 * The dialog asking to log in, with Cancel and Login buttons; it binds nothing.
 */
public class DialogAskLoginBinding extends EmptyLayoutBinding {

    /**
     * Maps each view id to its index in the bindings array; mapBindings is given size 3 with slot
     * 0 as the root, so indexes 1 and 2 must match the casts below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btnCancel, 1);
        sViewsWithIds.put(R.id.btnLogin, 2);
    }

    // views
    public final Button btnCancel;
    public final Button btnLogin;

    public DialogAskLoginBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private DialogAskLoginBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        this.btnCancel = (Button) bindings[1];
        this.btnLogin = (Button) bindings[2];
    }
}
