/*
 * Holds no views or variables; constructing it runs EmptyLayoutBinding's root tagging and rebind
 * request.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentFeedbackBinding extends EmptyLayoutBinding {
    public FragmentFeedbackBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
