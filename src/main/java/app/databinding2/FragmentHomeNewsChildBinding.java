/*
 * Carries no variables, so EmptyLayoutBinding refuses every setVariable call and returns false.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentHomeNewsChildBinding extends EmptyLayoutBinding {
    public FragmentHomeNewsChildBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
