/*
 * Passes its root to EmptyLayoutBinding; no view lookup or variable binding happens here.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class RowDummyBinding extends EmptyLayoutBinding {
    public RowDummyBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
