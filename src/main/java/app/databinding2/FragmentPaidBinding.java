/*
 * Thin binding: the root passes to EmptyLayoutBinding and no other view is kept.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentPaidBinding extends EmptyLayoutBinding {
    public FragmentPaidBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
