/*
 * Holds the plan activation screen's two buttons, which a subclass constructor passes in, and the
 * activation the screen binds. getActivation reads the protected field, so a setActivation
 * implementation must store into it, as ActivityActivatePlanBindingImpl does.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.zentania.dt11.app.models.ModelActivation;

/**
 * Base for the plan activation screen. The subclass maps activation to variable id 2.
 */
public abstract class ActivityActivatePlanBinding extends ViewDataBinding {

    // views
    public final Button btnPicker;
    public final Button btnSubmit;

    protected ModelActivation activation;

    protected ActivityActivatePlanBinding(Object bindingComponent, View root, int localFieldCount, Button btnPicker, Button btnSubmit) {
        super(bindingComponent, root, localFieldCount);
        this.btnPicker = btnPicker;
        this.btnSubmit = btnSubmit;
    }

    public abstract void setActivation(ModelActivation activation);
    public ModelActivation getActivation() {
        return this.activation;
    }
}
