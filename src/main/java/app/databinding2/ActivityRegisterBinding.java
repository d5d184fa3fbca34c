/*
 * Gives its layout a binding with no variables or stored views, relying wholly on
 * EmptyLayoutBinding's constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityRegisterBinding extends EmptyLayoutBinding {
    public ActivityRegisterBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
