/*
 * Delegates all setup to EmptyLayoutBinding: the root is tagged and a rebind is requested, and
 * nothing else happens.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogSplashBinding extends EmptyLayoutBinding {
    public DialogSplashBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
