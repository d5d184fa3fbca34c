/*
 * Abstract base for a rate dialog binding that holds its negative and positive buttons, the dialog
 * model and a cancelable flag, and leaves setDialog and setCancelable to a subclass.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.zentania.dt11.app.models.ModelRateDialog;

public abstract class RateDialogBinding extends ViewDataBinding {

    // views
    public final AppCompatButton btnNegative;
    public final AppCompatButton btnPositive;

    protected ModelRateDialog dialog;
    /**
     * Stores the flag passed to setCancelable.
     */
    protected boolean canceled;

    protected RateDialogBinding(Object bindingComponent, View view, int localFieldCount, AppCompatButton btnNegative, AppCompatButton btnPositive) {
        super(bindingComponent, view, localFieldCount);
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;

    }

    public abstract void setDialog(ModelRateDialog dialog);
    public ModelRateDialog getDialog() {
        return this.dialog;
    }

    public abstract void setCancelable(boolean canceled);

}
