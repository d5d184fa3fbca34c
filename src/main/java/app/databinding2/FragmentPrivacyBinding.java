/*
 * A binding with nothing to observe: onFieldChange and setVariable both return false through
 * EmptyLayoutBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentPrivacyBinding extends EmptyLayoutBinding {
    public FragmentPrivacyBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
