/*
 * Looks up the editor's checkbox, text field, web view and save button by id and hands them to the
 * base class. It binds no data, so a binding pass only clears the one bit that invalidateAll sets.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.newstar.teams11.R;

/**
 * The HTML editor binds no expressions; it only finds its views by id.
 */
public class ActivityEditHtmlBindingImpl extends ActivityEditHtmlBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.chkEnable, 1);
        sViewsWithIds.put(R.id.etDetail, 2);
        sViewsWithIds.put(R.id.myWebView, 3);
        sViewsWithIds.put(R.id.btnSave, 4);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll sets it to 0x1.
     */
    private long dirtyFlags = -1L;

    public ActivityEditHtmlBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ActivityEditHtmlBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The argument order differs from slot order: text field from slot 2, web view from 3,
        // checkbox from 1, button from 4.
        super(bindingComponent, view, 0
                , (EditText) bindings[2]
                , (WebView) bindings[3]
                , (CheckBox) bindings[1]
                , (Button) bindings[4]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Clearing the bit is all a pass does, which lets hasPendingBindings report false
        // afterwards.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change is refused; setVariable below likewise accepts
        // no variable id.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
