/*
 * Finds the login screen's email field, password field and login button by id and exposes them;
 * all other binding behaviour comes from EmptyLayoutBinding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.newstar.teams11.R;

/**
 * The login screen: email, password and a login button; it binds nothing.
 */
public class ActivityLoginBinding extends EmptyLayoutBinding {

    /**
     * The ids fill slots 1 to 3 of the four-slot array that mapBindings returns; slot 0 is the
     * root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.etEmail, 1);
        sViewsWithIds.put(R.id.etPassword, 2);
        sViewsWithIds.put(R.id.btnLogin, 3);
    }

    // views
    public final EditText etEmail;
    public final EditText etPassword;
    public final Button btnLogin;

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View view) {
        // There are no included layouts, so null goes in their place.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private ActivityLoginBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        this.etEmail = (EditText) bindings[1];
        this.etPassword = (EditText) bindings[2];
        this.btnLogin = (Button) bindings[3];
    }
}
