/*
 * Fills the match detail screen from one game: teams, date, status, claps and five formatted
 * detail texts. The clap button, detail and action buttons and the detail panel are only exposed
 * for other code to use. setGame and change events on the game set dirty bits under the lock and
 * request a rebind. executeBindings takes and clears the bits and rewrites the texts they cover,
 * so a claps-only change touches just the claps text.
 */
package app.databinding2;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.newstar.teams11.R;
import com.varunest.sparkbutton.SparkButton;
import com.zentania.dt11.app.models.ModelGame;

/**
 * Binds the match detail screen to variable game (id 16). Dirty bits: 0x1 game, 0x2 claps
 * (field 39), 0x4 full rebind.
 */
public class ActivityMatchDetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 10 to 14 are views found by id and left untouched by binding. Slots 0 to 9 are the
        // root and the bound texts, found by their binding tags.
        sViewsWithIds.put(R.id.clapBtn, 10);
        sViewsWithIds.put(R.id.btnDetail, 11);
        sViewsWithIds.put(R.id.llDetail, 12);
        sViewsWithIds.put(R.id.btnTag, 13);
        sViewsWithIds.put(R.id.btnAction, 14);
    }

    // views
    public final SparkButton clapBtn;
    public final TextView tvClaps;
    public final TextView tvTeams;
    public final TextView tvDate;
    public final TextView tvStatus;
    public final Button btnDetail;
    public final LinearLayout llDetail;
    public final Button btnTag;
    public final Button btnAction;
    private final ScrollView rootLayout;
    private final TextView detailsView;
    private final TextView detailsMd11View;
    private final TextView detailsTeam11View;
    private final TextView detailsGlView;
    private final TextView paidDetailsView;

    private ModelGame game;
    private long dirtyFlags = -1L;

    public ActivityMatchDetailBinding(DataBindingComponent bindingComponent, View view) {
        // Fifteen slots: root at 0, nine bound text views at 1 to 9, and the five id views at 10
        // to 14.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    private ActivityMatchDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One observable local field: 0 is game.
        super(bindingComponent, view, 1);
        this.rootLayout = (ScrollView) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTeams = (TextView) bindings[1];
        this.tvTeams.setTag(null);
        this.tvDate = (TextView) bindings[2];
        this.tvDate.setTag(null);
        this.tvStatus = (TextView) bindings[3];
        this.tvStatus.setTag(null);
        this.tvClaps = (TextView) bindings[4];
        this.tvClaps.setTag(null);
        this.detailsView = (TextView) bindings[5];
        this.detailsView.setTag(null);
        this.detailsMd11View = (TextView) bindings[6];
        this.detailsMd11View.setTag(null);
        this.detailsTeam11View = (TextView) bindings[7];
        this.detailsTeam11View.setTag(null);
        this.detailsGlView = (TextView) bindings[8];
        this.detailsGlView.setTag(null);
        this.paidDetailsView = (TextView) bindings[9];
        this.paidDetailsView.setTag(null);
        this.clapBtn = (SparkButton) bindings[10];
        this.btnDetail = (Button) bindings[11];
        this.llDetail = (LinearLayout) bindings[12];
        this.btnTag = (Button) bindings[13];
        this.btnAction = (Button) bindings[14];
        setRootTag(view);
        // Sets only the full-rebind bit, which the masks in executeBindings treat as refresh-all.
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
        // Field 0 is a whole-game change and refreshes every text. Field 39 marks only the claps;
        // other ids return false and refresh nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 39) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public ModelGame getGame() {
        return this.game;
    }

    public void setGame(ModelGame game) {
        // Moves the change listener to the new game before storing it, so onFieldChange hears from
        // the current game only.
        updateRegistration(0, game);
        this.game = game;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Tells anyone observing this binding that variable 16 changed.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (16 == variableId) {
            setGame((ModelGame) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are read and zeroed in one locked step, so changes made during the pass queue
        // another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ModelGame game = this.game;
        String teams = null;
        String dateText = null;
        String statusOneLine = null;
        String claps = null;
        Spanned detailsText = null;
        Spanned detailsMd11Text = null;
        Spanned detailsTeam11Text = null;
        Spanned detailsGlText = null;
        Spanned paidDetailsText = null;
        if (game != null) {
            if ((dirtyFlags & 0x5L) != 0) {
                // Joins the two team names around " vs ", so teams named A and B show as "A vs B".
                teams = game.getTeam1().getName() + " vs " + game.getTeam2().getName();
                dateText = game.getDateText();
                statusOneLine = game.getStatusOneLine();
                detailsText = game.getDetailsText();
                detailsMd11Text = game.getDetailsMd11Text();
                detailsTeam11Text = game.getDetailsTeam11Text();
                detailsGlText = game.getDetailsGlText();
                paidDetailsText = game.getPaidDetailsText();
            }
            // Mask 0x7 also catches the claps bit 0x2. A field-39 event alone therefore rereads
            // only the claps, while the 0x5 test skips the other eight texts.
            if ((dirtyFlags & 0x7L) != 0) {
                // String.valueOf turns the claps value into text, for example 12 into "12".
                claps = String.valueOf(game.getClaps());
            }
        }
        // With no game, these setText calls run with null and clear the views.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvTeams, teams);
            TextViewBindingAdapter.setText(this.tvDate, dateText);
            TextViewBindingAdapter.setText(this.tvStatus, statusOneLine);
            // The detail texts are Spanned, so their styling reaches the views as set.
            TextViewBindingAdapter.setText(this.detailsView, detailsText);
            TextViewBindingAdapter.setText(this.detailsMd11View, detailsMd11Text);
            TextViewBindingAdapter.setText(this.detailsTeam11View, detailsTeam11Text);
            TextViewBindingAdapter.setText(this.detailsGlView, detailsGlText);
            TextViewBindingAdapter.setText(this.paidDetailsView, paidDetailsText);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tvClaps, claps);
        }
    }
}
