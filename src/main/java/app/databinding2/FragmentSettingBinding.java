/*
 * Keeps no view references; the EmptyLayoutBinding base clears the root's tag and marks it as the
 * binding root.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentSettingBinding extends EmptyLayoutBinding {
    public FragmentSettingBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
