/*
 * Row binding that passes its component and root view straight to EmptyLayoutBinding, adding
 * nothing.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class RowNewsBinding extends EmptyLayoutBinding {
    public RowNewsBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
