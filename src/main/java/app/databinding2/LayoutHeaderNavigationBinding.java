/*
 * Maps the header's five id-tagged views into a bindings array once and stores each in a public
 * final field. There are no variables, so all binding work is EmptyLayoutBinding's no-op
 * behaviour.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.newstar.teams11.R;

/**
 * The drawer header: profile image, user texts and a login button; it binds nothing.
 */
public class LayoutHeaderNavigationBinding extends EmptyLayoutBinding {

    /**
     * Each id's value is its slot in the array that mapBindings returns; size 6 in the constructor
     * covers root slot 0 plus these five.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.civProfileImage, 1);
        sViewsWithIds.put(R.id.tvUsername, 2);
        sViewsWithIds.put(R.id.tvLocation, 3);
        sViewsWithIds.put(R.id.tvEmail, 4);
        sViewsWithIds.put(R.id.btnLogin, 5);
    }

    // views
    public final ImageView civProfileImage;
    public final TextView tvUsername;
    public final TextView tvLocation;
    public final TextView tvEmail;
    public final Button btnLogin;

    public LayoutHeaderNavigationBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    /**
     * The casts follow the slot numbers above, so adding a view needs a new id entry, a larger
     * size and a matching cast.
     */
    private LayoutHeaderNavigationBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        this.civProfileImage = (ImageView) bindings[1];
        this.tvUsername = (TextView) bindings[2];
        this.tvLocation = (TextView) bindings[3];
        this.tvEmail = (TextView) bindings[4];
        this.btnLogin = (Button) bindings[5];
    }
}
