/*
 * Binds a dialog layout to a rate-dialog model and a cancelable flag. The title and both button
 * labels come from the model, and the flag goes to ViewBindings.bindCancelable on the CardView
 * root. Setters and model callbacks OR bits into dirtyFlags and request a rebind. executeBindings
 * snapshots and clears them, reads only the model values whose bits are set, then updates the
 * matching views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.ViewBindings;

import com.zentania.dt11.app.models.ModelRateDialog;

public class RateDialogBindingImpl extends RateDialogBinding  {

    private final CardView cardView;
    private final TextView titleView;
    private long dirtyFlags = -1L;

    public RateDialogBindingImpl(DataBindingComponent bindingComponent, View view) {
        // With no id table, all four slots (card, title and the two buttons) are found through the
        // views' binding tags.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private RateDialogBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1
                , (AppCompatButton) bindings[2]
                , (AppCompatButton) bindings[3]
        );
        this.btnNegative.setTag(null);
        this.btnPositive.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);

        setRootTag(view);
        // Replaces the initial -1 flags with 0x20.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 16 stores the dialog and id 7 the cancelable flag; any other id returns false.
        if (16 == variableId) {
            setDialog((ModelRateDialog) variable);
        } else if (7 == variableId) {
            setCancelable((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(ModelRateDialog dialog) {
        // Moves observer slot 0 to the new dialog before storing it, so later property changes of
        // that dialog reach onChangeDialog.
        updateRegistration(0, dialog);
        this.dialog = dialog;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setCancelable(boolean cancelable) {
        // The flag is not observed, and bit 0x2 on its own triggers only the bindCancelable
        // update.
        this.canceled = cancelable;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ModelRateDialog dialogObject = this.dialog;
        boolean canceledGetBoolean = this.canceled;
        String dialogBtnPositive = null;
        String dialogTitle = null;
        String dialogBtnNegative = null;

        // 0x3d is every bit except 0x2, so a cancelable-only change reads nothing from the model.
        // Example: after setCancelable(true) the flags are 0x2, 0x2 & 0x3d is 0, and only the 0x22
        // test below passes.
        if ((dirtyFlags & 0x3dL) != 0) {
            // Each read mask is 0x20 | 0x1 | one property bit: 0x10 for the positive label, 0x4
            // for the title and 0x8 for the negative label.
            if ((dirtyFlags & 0x31L) != 0) {
                if (dialogObject != null) {
                    // read dialog.btnPositive
                    dialogBtnPositive = dialogObject.getBtnPositive();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (dialogObject != null) {
                    // read dialog.title
                    dialogTitle = dialogObject.getTitle();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (dialogObject != null) {
                    // read dialog.btnNegative
                    dialogBtnNegative = dialogObject.getBtnNegative();
                }
            }
        }
        // Views are written under the same masks as their reads, because a value not read in this
        // pass is still null and would clear the label.
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.btnNegative, dialogBtnNegative);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.btnPositive, dialogBtnPositive);
        }
        // 0x22 covers only invalidateAll and setCancelable, so model changes never re-run the
        // card's cancelable binding.
        if ((dirtyFlags & 0x22L) != 0) {

            ViewBindings.bindCancelable(this.cardView, canceledGetBoolean);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, dialogTitle);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x20 is part of every mask in executeBindings, so one pass refreshes every view.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDialog((ModelRateDialog) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets 0x1, which refreshes all three texts; ids 8, 9 and 19 set 0x4, 0x8 and 0x10,
     * each refreshing one view, and any other id returns false.
     */
    private boolean onChangeDialog(ModelRateDialog dialog, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

}
