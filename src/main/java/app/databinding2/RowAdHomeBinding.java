/*
 * Row binding with no fields; EmptyLayoutBinding's constructor does all of its setup.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class RowAdHomeBinding extends EmptyLayoutBinding {
    public RowAdHomeBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
