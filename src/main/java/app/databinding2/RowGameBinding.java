/*
 * Only a constructor: EmptyLayoutBinding tags the root and requests one rebind that does nothing.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class RowGameBinding extends EmptyLayoutBinding {
    public RowGameBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
