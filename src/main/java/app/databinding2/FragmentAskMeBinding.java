/*
 * A binding with no views of its own; EmptyLayoutBinding maps the root and accepts no variables.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentAskMeBinding extends EmptyLayoutBinding {
    public FragmentAskMeBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
