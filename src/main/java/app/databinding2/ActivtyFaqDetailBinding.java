/*
 * Wraps an inflated root in EmptyLayoutBinding, so setVariable refuses every id and
 * executeBindings does nothing.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivtyFaqDetailBinding extends EmptyLayoutBinding {
    public ActivtyFaqDetailBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
