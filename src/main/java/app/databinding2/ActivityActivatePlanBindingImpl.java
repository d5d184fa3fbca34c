/*
 * Binds the plan activation form both ways. executeBindings copies the activation's email, days,
 * start and end texts into the views, and two text watchers copy edits of the email and days
 * fields back into the activation. setActivation, field-change events and invalidateAll only set
 * dirty bits under the lock and request a rebind. executeBindings later takes and clears those
 * bits and updates just the views they cover. The watchers are attached on the full rebind the
 * constructor schedules.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.newstar.teams11.R;
import com.zentania.dt11.app.models.ModelActivation;

/**
 * Binds the plan activation screen. Dirty bits: 0x1 activation, 0x2 end time (fields 11 and 12),
 * 0x4 full rebind.
 */
public class ActivityActivatePlanBindingImpl extends ActivityActivatePlanBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the two buttons are looked up by id, into slots 5 and 6. The root and the four bound
     * views fill slots 0 to 4 from their binding tags, which the constructor then clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btnPicker, 5);
        sViewsWithIds.put(R.id.btnSubmit, 6);
    }

    private final LinearLayout rootLayout;
    private final EditText emailInput;
    private final EditText daysInput;
    private final TextView startView;
    private final TextView endView;
    /**
     * Runs on every text change of the email field; with no activation set, the edit is simply not
     * stored.
     */
    private final InverseBindingListener emailInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            ModelActivation activation = ActivityActivatePlanBindingImpl.this.activation;
            if (activation != null) {
                activation.setEmail(TextViewBindingAdapter.getTextString(ActivityActivatePlanBindingImpl.this.emailInput));
            }
        }
    };
    private final InverseBindingListener daysInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            ModelActivation activation = ActivityActivatePlanBindingImpl.this.activation;
            if (activation != null) {
                activation.setDays(TextViewBindingAdapter.getTextString(ActivityActivatePlanBindingImpl.this.daysInput));
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding pass.
     */
    private long dirtyFlags = -1L;

    public ActivityActivatePlanBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private ActivityActivatePlanBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One observable local field: 0 is activation.
        super(bindingComponent, view, 1
                , (Button) bindings[5]
                , (Button) bindings[6]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emailInput = (EditText) bindings[1];
        this.emailInput.setTag(null);
        this.daysInput = (EditText) bindings[2];
        this.daysInput.setTag(null);
        this.startView = (TextView) bindings[3];
        this.startView.setTag(null);
        this.endView = (TextView) bindings[4];
        this.endView.setTag(null);
        setRootTag(view);
        invalidateAll();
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
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Field id 0 means the whole activation changed and refreshes every bound text. Ids 11 and
        // 12 refresh only the end time, and any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 11 || fieldId == 12) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setActivation(ModelActivation activation) {
        // Registering first moves the change listener from the old activation to the new one, so
        // later field changes arrive at onFieldChange under local field 0.
        updateRegistration(0, activation);
        this.activation = activation;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            setActivation((ModelActivation) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the bits in one locked step means a change made during this pass
        // sets fresh bits and requests its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ModelActivation activation = this.activation;
        String activationEmail = null;
        String activationDays = null;
        String activationStartTimeString = null;
        String activationEndTimeString = null;
        if (activation != null) {
            // Mask 0x5 is activation or full rebind; 0x7 adds the end-time bit. A change to field
            // 12 sets only 0x2, so only the end time is reread and set, while setActivation sets
            // 0x1 and refreshes all four texts. With a null activation the strings stay null and
            // the views are cleared.
            if ((dirtyFlags & 0x5L) != 0) {
                activationEmail = activation.getEmail();
                activationDays = activation.getDays();
                activationStartTimeString = activation.getStartTimeString();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                activationEndTimeString = activation.getEndTimeString();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, activationEmail);
            TextViewBindingAdapter.setText(this.daysInput, activationDays);
            TextViewBindingAdapter.setText(this.startView, activationStartTimeString);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.endView, activationEndTimeString);
        }
        // Only the 0x4 bit from invalidateAll gets here. On that pass the texts above are set
        // before the watchers exist, so the first fill is not written back into the activation.
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached once; each edit goes back into the activation.
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.daysInput, null, null, null, daysInputandroidTextAttrChanged);
        }
    }
}
