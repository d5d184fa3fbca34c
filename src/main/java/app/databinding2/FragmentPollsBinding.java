/*
 * Relies entirely on EmptyLayoutBinding; hasPendingBindings is always false because no state is
 * ever bound.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentPollsBinding extends EmptyLayoutBinding {
    public FragmentPollsBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
