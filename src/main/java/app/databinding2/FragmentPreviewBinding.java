/*
 * Built over a root view only; EmptyLayoutBinding handles tagging, and its binding passes do
 * nothing.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentPreviewBinding extends EmptyLayoutBinding {
    public FragmentPreviewBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
