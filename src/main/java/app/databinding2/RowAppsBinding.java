/*
 * Builds on EmptyLayoutBinding alone, so the row has no variables and its bind pass is empty.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class RowAppsBinding extends EmptyLayoutBinding {
    public RowAppsBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
