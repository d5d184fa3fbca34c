/*
 * Only constructs an EmptyLayoutBinding over the given root view; there is nothing to bind.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentHomeBinding extends EmptyLayoutBinding {
    public FragmentHomeBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
