/*
 * Only forwards its component and root view to EmptyLayoutBinding, with no fields or bound values.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityPostAdBinding extends EmptyLayoutBinding {
    public ActivityPostAdBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
