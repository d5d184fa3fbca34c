/*
 * Adds nothing to EmptyLayoutBinding: no views are kept and every variable id is refused.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class RowCricketBinding extends EmptyLayoutBinding {
    public RowCricketBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
