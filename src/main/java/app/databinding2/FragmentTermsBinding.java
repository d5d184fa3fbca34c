/*
 * Has no fields or overrides, so every binding call falls through to EmptyLayoutBinding's no-op
 * behaviour.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentTermsBinding extends EmptyLayoutBinding {
    public FragmentTermsBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
