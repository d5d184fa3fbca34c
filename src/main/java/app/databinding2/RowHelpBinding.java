/*
 * Row binding that stores no views; every ViewDataBinding hook comes from EmptyLayoutBinding as a
 * no-op.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class RowHelpBinding extends EmptyLayoutBinding {
    public RowHelpBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
