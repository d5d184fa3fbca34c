/*
 * Passes the component and root to EmptyLayoutBinding, which binds nothing and reports no pending
 * work.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentDummyBinding extends EmptyLayoutBinding {
    public FragmentDummyBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
