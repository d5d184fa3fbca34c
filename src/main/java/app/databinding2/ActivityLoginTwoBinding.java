/*
 * Declares no views or variables; EmptyLayoutBinding does all the work with the component and root
 * view.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityLoginTwoBinding extends EmptyLayoutBinding {
    public ActivityLoginTwoBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
