/*
 * Passes the component and root view straight to EmptyLayoutBinding and adds no views or variables
 * of its own.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityHomeAdsAdminBinding extends EmptyLayoutBinding {
    public ActivityHomeAdsAdminBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
