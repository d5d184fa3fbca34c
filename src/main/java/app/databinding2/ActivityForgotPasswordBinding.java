/*
 * A bare EmptyLayoutBinding for the forgot-password screen: only the component and root view are
 * passed up.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityForgotPasswordBinding extends EmptyLayoutBinding {
    public ActivityForgotPasswordBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
