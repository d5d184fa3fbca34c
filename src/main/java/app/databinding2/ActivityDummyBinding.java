/*
 * Adds nothing to EmptyLayoutBinding; the constructor just hands the component and root view up.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityDummyBinding extends EmptyLayoutBinding {
    public ActivityDummyBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
