/*
 * Abstract base holding the copy button, two copy checkboxes, and the game and activity values
 * that its subclass sets. The inverse-binding listeners of PostMatchBindingImpl read the game
 * field when they copy edited text back into the model, so replacing it changes where later edits
 * land.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.zentania.dt11.app.activities.PostMatchActivity;
import com.zentania.dt11.app.models.ModelGame;

/**
 * Base for the post-match screen. The subclass maps game and activity to variable ids 16 and 3.
 */
public abstract class PostMatchBinding extends ViewDataBinding {

    // views
    public final AppCompatButton copyButton;
    public final AppCompatCheckBox cbCopyMd11;
    public final AppCompatCheckBox cbCopyTeam11;

    /**
     * Null until the subclass setter stores a game; getGame returns this field as is.
     */
    protected ModelGame game;
    protected PostMatchActivity activity;

    protected PostMatchBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton copyButton, AppCompatCheckBox cbCopyMd11, AppCompatCheckBox cbCopyTeam11) {
        super(bindingComponent, root, localFieldCount);
        this.copyButton = copyButton;
        this.cbCopyMd11 = cbCopyMd11;
        this.cbCopyTeam11 = cbCopyTeam11;
    }

    public abstract void setGame(ModelGame game);
    public ModelGame getGame() {
        return this.game;
    }

    public abstract void setActivity(PostMatchActivity activity);
    public PostMatchActivity getActivity() {
        return this.activity;
    }
}
