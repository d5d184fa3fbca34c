/*
 * Holds nothing to bind, so setVariable returns false and hasPendingBindings never reports work.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class RowMyPollsBinding extends EmptyLayoutBinding {
    public RowMyPollsBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
