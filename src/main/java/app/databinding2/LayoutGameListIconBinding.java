/*
 * Wraps the root in EmptyLayoutBinding and keeps no child view fields, so nothing is looked up or
 * bound.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutGameListIconBinding extends EmptyLayoutBinding {
    public LayoutGameListIconBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
