/*
 * Exposes no views; its constructor hands the root to EmptyLayoutBinding, which tags it and
 * requests a rebind.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentHomeGameChildBinding extends EmptyLayoutBinding {
    public FragmentHomeGameChildBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
