/*
 * Finds the release-notes text and the two buttons by id while mapping the layout, and keeps them
 * as public final fields. Tagging and the empty binding hooks are left to EmptyLayoutBinding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.newstar.teams11.R;

/**
 * The update dialog: release notes with Update and Later buttons; it binds nothing.
 */
public class DialogAskUpdateBinding extends EmptyLayoutBinding {

    /**
     * The ids map to slots 1 to 3 of a four-slot array whose slot 0 is the root; an id missing
     * from the view leaves its slot, and so its field, null.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvReleaseNotes, 1);
        sViewsWithIds.put(R.id.btnUpdate, 2);
        sViewsWithIds.put(R.id.btnLater, 3);
    }

    // views
    public final TextView tvReleaseNotes;
    public final Button btnUpdate;
    public final Button btnLater;

    public DialogAskUpdateBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private DialogAskUpdateBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        this.tvReleaseNotes = (TextView) bindings[1];
        this.btnUpdate = (Button) bindings[2];
        this.btnLater = (Button) bindings[3];
    }
}
