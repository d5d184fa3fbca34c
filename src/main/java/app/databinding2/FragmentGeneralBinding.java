/*
 * Binds nothing: EmptyLayoutBinding supplies an empty executeBindings and a setVariable that
 * returns false for every id.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentGeneralBinding extends EmptyLayoutBinding {
    public FragmentGeneralBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
