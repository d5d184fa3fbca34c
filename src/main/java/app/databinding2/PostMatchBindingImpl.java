/*
 * Binds a match-posting screen to a game, its two teams and an activity, and turns clicks into
 * calls on the activity. Setters and observer callbacks record work by ORing bits into mDirtyFlags
 * and requesting a rebind. executeBindings then snapshots and clears those bits, reads only the
 * game and team values whose bits are set, and writes them into the views. Observers use three
 * slots: 0 for the game, 1 for team2 and 2 for team1, and a team slot is re-registered whenever a
 * pass re-reads that team.
 */
package app.databinding2;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.generated.callback.OnClickCallback;
import app.util.ViewBindings;

import com.newstar.teams11.R;
import com.zentania.dt11.app.activities.PostMatchActivity;
import com.zentania.dt11.app.models.ModelGame;
import com.zentania.dt11.app.models.ModelTeam;

public class PostMatchBindingImpl extends PostMatchBinding implements OnClickCallback.Listener {

    /**
     * Sized for the 19 binding slots; the static block makes root slot 0 include
     * layout_toolbar_default into slot 15.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(19);
    /**
     * Maps the two checkboxes and the copy button by id to slots 16 to 18, which are the three
     * views handed to the superclass.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ImageView teamOneLogo;
    /**
     * Each listener field is named after the view it is attached to in executeBindings; its listener
     * writes that view's text back into the game.
     */
    private InverseBindingListener teamOneNameInputandroidTextAttrChanged = new PostMatchTeamOneNameListener(this);
    private InverseBindingListener teamOneImageInputandroidTextAttrChanged = new PostMatchTeamOneImageListener(this);
    private InverseBindingListener teamTwoNameInputandroidTextAttrChanged = new PostMatchTeamTwoNameListener(this);
    private InverseBindingListener teamTwoImageInputandroidTextAttrChanged = new PostMatchTeamTwoImageListener(this);
    private InverseBindingListener statusInputandroidTextAttrChanged = new PostMatchStatusListener(this);
    // views
    private final LinearLayout rootLayout;
    private final ImageView teamTwoLogo;
    private final TextView detailsView;
    /**
     * Each click listener is an OnClickCallback that points back at this binding with a source id,
     * so every click ends up in onClick.
     */
    private final View.OnClickListener onClickDate;
    private final View.OnClickListener onClickGl;
    private final View.OnClickListener onClickMd11;
    private final View.OnClickListener onClickPost;
    private final View.OnClickListener onClickDetails;
    private final View.OnClickListener onClickPaid;
    private final View.OnClickListener onClickTeam11;
    /**
     * Bit layout: 0x1 means the game was replaced or changed as a whole, and 0x4 and 0x2 mean the
     * same for team1 and team2. 0x8 is the activity, 0x10 to 0x200 are single game properties,
     * 0x800 and 0x400 are single team1 and team2 properties, and 0x1000 is a full rebind. The
     * field starts at -1 until the constructor's invalidateAll replaces it with 0x1000.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_toolbar_default"}, new int[]{15}, new int[]{R.layout.layout_toolbar_default});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cbCopyMd11, 16);
        sViewsWithIds.put(R.id.cbCopyTeam11, 17);
        sViewsWithIds.put(R.id.btnCopy, 18);
    }

    private final LayoutToolbarDefaultBinding includedToolbar;
    private final TextView dateView;
    public PostMatchBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The array needs 19 entries because slot 18 is the highest index used.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, sIncludes, sViewsWithIds));
    }

    private PostMatchBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Three observer slots, matching updateRegistration indices 0 to 2.
        super(bindingComponent, view, 3,
                (AppCompatButton) bindings[18],
                (AppCompatCheckBox) bindings[16],
                (AppCompatCheckBox) bindings[17]);
        this.includedToolbar = (LayoutToolbarDefaultBinding) bindings[15];
        // Links the toolbar binding to this one as its container.
        setContainedBinding(this.includedToolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each setTag(null) clears the tag that mapBindings used to locate that view; the same is
        // done for every tagged view below.
        this.rootLayout.setTag(null);
        this.teamOneLogo = (ImageView) bindings[1];
        this.teamOneLogo.setTag(null);
        this.detailsMd11View = (TextView) bindings[10];
        this.detailsMd11View.setTag(null);
        this.detailsTeam11View = (TextView) bindings[11];
        this.detailsTeam11View.setTag(null);
        this.detailsGlView = (TextView) bindings[12];
        this.detailsGlView.setTag(null);
        this.paidDetailsView = (TextView) bindings[13];
        this.paidDetailsView.setTag(null);
        this.postButton = (AppCompatButton) bindings[14];
        this.postButton.setTag(null);
        this.teamOneNameInput = (EditText) bindings[2];
        this.teamOneNameInput.setTag(null);
        this.teamOneImageInput = (EditText) bindings[3];
        this.teamOneImageInput.setTag(null);
        this.teamTwoLogo = (ImageView) bindings[4];
        this.teamTwoLogo.setTag(null);
        this.teamTwoNameInput = (EditText) bindings[5];
        this.teamTwoNameInput.setTag(null);
        this.teamTwoImageInput = (EditText) bindings[6];
        this.teamTwoImageInput.setTag(null);
        this.statusInput = (EditText) bindings[7];
        this.statusInput.setTag(null);
        this.dateView = (TextView) bindings[8];
        this.dateView.setTag(null);
        this.detailsView = (TextView) bindings[9];
        this.detailsView.setTag(null);
        setRootTag(view);
        // listeners
        this.onClickDate = new OnClickCallback(this, 7);
        this.onClickGl = new OnClickCallback(this, 5);
        this.onClickMd11 = new OnClickCallback(this, 3);
        this.onClickPost = new OnClickCallback(this, 1);
        this.onClickDetails = new OnClickCallback(this, 2);
        this.onClickPaid = new OnClickCallback(this, 6);
        this.onClickTeam11 = new OnClickCallback(this, 4);// complete bindings
        // Must come after every view, listener and the toolbar field are assigned, because it
        // invalidates the toolbar and the first pass touches all of them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (this.includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4096 is 0x1000, a bit found in every view mask of executeBindings, so the next pass
            // rewrites every view and re-attaches the listeners. It assigns instead of ORing,
            // which drops narrower bits that the full pass covers anyway.
            mDirtyFlags = 4096;
        }
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    final EditText teamOneNameInput;
    final EditText teamOneImageInput;
    private final AppCompatButton postButton;
    private final TextView detailsMd11View;
    private final TextView detailsTeam11View;
    final EditText teamTwoNameInput;
    final EditText teamTwoImageInput;
    final EditText statusInput;
    private final TextView detailsGlView;
    private final TextView paidDetailsView;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes an observer callback by slot. A true result means a bit was marked, which makes
        // the base class schedule a rebind; an unknown slot or field id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeGame((ModelGame) object, fieldId);
            case 1:
                return onChangeTeam2((ModelTeam) object, fieldId);
            case 2:
                return onChangeTeam1((ModelTeam) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 sets 0x1, which every game read tests. Every other id sets one bit that gates one
     * value: 22 gives 0x10 for dateText, 15 gives 0x20 for detailsText, 27 gives 0x40 for
     * detailsMd11Text, 21 gives 0x80 for detailsTeam11Text, 31 gives 0x100 for detailsGlText and
     * 10 gives 0x200 for paidDetailsText.
     */
    private boolean onChangeGame(ModelGame game, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 22) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 15) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 27) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 21) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 31) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 10) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 0 sets 0x4 and id 23 sets 0x800. Example: id 23 gives 0x800, which meets mask
     * 0x1805 but not 0x1005, so the next pass reloads the team1 image and logo and leaves the name
     * input untouched.
     */
    private boolean onChangeTeam1(ModelTeam team, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 23) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Mirrors onChangeTeam1 for team2: id 0 sets 0x2, and id 23 sets 0x400, which refreshes the
     * image but not the name.
     */
    private boolean onChangeTeam2(ModelTeam team, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 23) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setGame(ModelGame game) {
        // Moves observer slot 0 from the old game to the new one before storing it, so later
        // property changes of this game reach onChangeGame; 16 is the same id that setVariable
        // accepts for the game.
        updateRegistration(0, game);
        this.game = game;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setActivity(PostMatchActivity activity) {
        // The activity is not observed, and bit 0x8 is in no mask of executeBindings, because
        // onClick reads this field at the time of each click.
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 16 goes to setGame and id 3 to setActivity, and any other id returns false; a value
        // of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (16 == variableId) {
            setGame((ModelGame) variable);
        } else if (3 == variableId) {
            setActivity((PostMatchActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set while this pass runs are kept for the
            // next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once so the whole pass works from the same game and activity.
        ModelGame game = this.game;
        PostMatchActivity activity = this.activity;
        // Locals start as null; when game is null, every text is set to null and both logos get a
        // null image string.
        String team1Image = null;
        Spanned detailsMd11Text = null;
        Spanned detailsTeam11Text = null;
        String team2Image = null;
        Spanned detailsGlText = null;
        Spanned detailsText = null;
        Spanned paidDetailsText = null;
        String team2Name = null;
        String status = null;
        String dateText = null;
        String team1Name = null;
        // 0x1ff7 is every bit except 0x8, so an activity-only change skips all model reads.
        if ((dirtyFlags & 0x1ff7) != 0) {
            // Each single-value read mask is 0x1000 | 0x1 | one property bit; 0x1201 adds 0x200,
            // so a paid-details change re-reads only this value.
            if ((dirtyFlags & 0x1201) != 0) {
                if (game != null) {
                    // read game.paidDetailsText
                    paidDetailsText = game.getPaidDetailsText();
                }
            }
            if ((dirtyFlags & 0x1011) != 0) {
                if (game != null) {
                    // read game.dateText
                    dateText = game.getDateText();
                }
            }
            if ((dirtyFlags & 0x1101) != 0) {
                if (game != null) {
                    // read game.detailsGlText
                    detailsGlText = game.getDetailsGlText();
                }
            }
            // Status has no property bit of its own and is re-read only on 0x1 or 0x1000.
            if ((dirtyFlags & 0x1001) != 0) {
                if (game != null) {
                    // read game.status
                    status = game.getStatus();
                }
            }
            if ((dirtyFlags & 0x1081) != 0) {
                if (game != null) {
                    // read game.detailsTeam11Text
                    detailsTeam11Text = game.getDetailsTeam11Text();
                }
            }
            if ((dirtyFlags & 0x1021) != 0) {
                if (game != null) {
                    // read game.detailsText
                    detailsText = game.getDetailsText();
                }
            }
            // Runs on a full rebind, a new game, a team2 object change or a team2 property change
            // (0x1000, 0x1, 0x2 or 0x400). team2 is fetched again and slot 1 is re-registered to
            // it, so observation follows the current team; a null game clears slot 1.
            if ((dirtyFlags & 0x1403) != 0) {
                ModelTeam team2 = null;
                if (game != null) {
                    // read game.team2
                    team2 = game.getTeam2();
                }
                updateRegistration(1, team2);

                // A 0x400 change alone fails 0x1003, so a team2 property change refreshes only the
                // image.
                if ((dirtyFlags & 0x1003) != 0) {
                    if (team2 != null) {
                        // read game.team2.name
                        team2Name = team2.getName();
                    }
                }
                if (team2 != null) {
                    // read game.team2.image
                    team2Image = team2.getImage();
                }
            }
            // Same pattern for team1 on slot 2, with 0x4 for the object and 0x800 for its
            // property; here the image is read first and the name only under 0x1005.
            if ((dirtyFlags & 0x1805) != 0) {
                ModelTeam team1 = null;
                if (game != null) {
                    // read game.team1
                    team1 = game.getTeam1();
                }
                updateRegistration(2, team1);

                if (team1 != null) {
                    // read game.team1.image
                    team1Image = team1.getImage();
                }
                if ((dirtyFlags & 0x1005) != 0) {
                    if (team1 != null) {
                        // read game.team1.name
                        team1Name = team1.getName();
                    }
                }
            }
            if ((dirtyFlags & 0x1041) != 0) {
                if (game != null) {
                    // read game.detailsMd11Text
                    detailsMd11Text = game.getDetailsMd11Text();
                }
            }
        }
        // 0x1000 comes from invalidateAll, so the toolbar title, click listeners and text watchers
        // are attached once per full rebind instead of on every model change.
        if ((dirtyFlags & 0x1000) != 0) {
            String include = getRoot().getResources().getString(R.string.post_match);
            this.includedToolbar.setTitle(include);
            this.detailsMd11View.setOnClickListener(this.onClickMd11);
            this.detailsTeam11View.setOnClickListener(this.onClickTeam11);
            this.detailsGlView.setOnClickListener(this.onClickGl);
            this.paidDetailsView.setOnClickListener(this.onClickPaid);
            this.postButton.setOnClickListener(this.onClickPost);
            // The three plain text callbacks are null and only the inverse listener is set, so
            // edits in this input flow back through it.
            TextViewBindingAdapter.setTextWatcher(this.teamOneNameInput, null, null, null, teamOneNameInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.teamOneImageInput, null, null, null, teamOneImageInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.teamTwoNameInput, null, null, null, teamTwoNameInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.teamTwoImageInput, null, null, null, teamTwoImageInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.statusInput, null, null, null, statusInputandroidTextAttrChanged);
            this.dateView.setOnClickListener(this.onClickDate);
            this.detailsView.setOnClickListener(this.onClickDetails);
        }
        if ((dirtyFlags & 0x1805) != 0) {
            // Hands the team1 image string and the cricket placeholder drawable to
            // ViewBindings.loadImage, under the same mask as the team1 read.
            ViewBindings.loadImage(this.teamOneLogo, team1Image,
                    ViewDataBinding.getDrawableFromResource(this.teamOneLogo, R.drawable.ic_placeholder_cricket),
                    null);
            // teamOneImageInput shows the team1 image string, the same value passed to loadImage.
            TextViewBindingAdapter.setText(this.teamOneImageInput, team1Image);
        }
        // Each write uses the same mask as its read, because a value skipped in this pass is still
        // null, and writing it would clear the view.
        if ((dirtyFlags & 0x1041) != 0) {
            // read game.detailsMd11Text
            TextViewBindingAdapter.setText(this.detailsMd11View, detailsMd11Text);
        }
        if ((dirtyFlags & 0x1081) != 0) {
            // read game.detailsTeam11Text
            TextViewBindingAdapter.setText(this.detailsTeam11View, detailsTeam11Text);
        }
        if ((dirtyFlags & 0x1101) != 0) {
            // read game.detailsGlText
            TextViewBindingAdapter.setText(this.detailsGlView, detailsGlText);
        }
        if ((dirtyFlags & 0x1201) != 0) {
            // read game.paidDetailsText
            TextViewBindingAdapter.setText(this.paidDetailsView, paidDetailsText);
        }
        if ((dirtyFlags & 0x1005) != 0) {
            // read game.team1.name
            TextViewBindingAdapter.setText(this.teamOneNameInput, team1Name);
        }
        if ((dirtyFlags & 0x1403) != 0) {
            ViewBindings.loadImage(this.teamTwoLogo, team2Image,
                    ViewDataBinding.getDrawableFromResource(this.teamTwoLogo, R.drawable.ic_placeholder_cricket),
                    null);
            // teamTwoImageInput shows the team2 image string. In the next block, teamTwoNameInput
            // shows the team2 name.
            TextViewBindingAdapter.setText(this.teamTwoImageInput, team2Image);
        }
        if ((dirtyFlags & 0x1003) != 0) {
            // read game.team2.name
            TextViewBindingAdapter.setText(this.teamTwoNameInput, team2Name);
        }
        if ((dirtyFlags & 0x1001) != 0) {
            // read game.status
            TextViewBindingAdapter.setText(this.statusInput, status);
        }
        if ((dirtyFlags & 0x1011) != 0) {
            // read game.dateText
            TextViewBindingAdapter.setText(this.dateView, dateText);
        }
        if ((dirtyFlags & 0x1021) != 0) {
            // read game.detailsText
            TextViewBindingAdapter.setText(this.detailsView, detailsText);
        }
        // Runs last so the toolbar title set above is applied in this same pass.
        ViewDataBinding.executeBindingsOn(this.includedToolbar);
    }

    @Override
    public final void onClick(int sourceId, View view) {
        String md11Tag;
        ModelGame gameObject;
        String freeTag;
        String team11Tag;
        String glFreeTag;
        String glPaidTag;
        // Dispatches on the source id that each callback got in the constructor; an id with no
        // case does nothing.
        switch(sourceId) {
            case 1: {
                // Saving needs only the activity; with none bound, the click is ignored.
                if (activity != null) {
                    // activity.saveGame()
                    activity.saveGame();
                }
                break;
            }
            // Cases 2 to 6 share one shape: fetch a tag from the activity, then call openEditor
            // with that tag and one text from the game. The pairs are 2 freeTag with getDetails, 3
            // md11Tag with getDetailsMd11, 4 team11Tag with getDetailsTeams11, 5 glFreeTag with
            // getDetailsGl and 6 glPaidTag with getPaidDetails.
            case 2: {
                // game
                gameObject = game;
                // activity != null ? activity.getFreeTag()
                freeTag = null;
                if (activity != null) {
                    // activity.getFreeTag()
                    freeTag = activity.getFreeTag();
                }
                // Both activity and game must be bound; otherwise the tag may be fetched but no
                // editor opens.
                if (activity != null && gameObject != null) {
                    // activity.openEditor(
                    // activity != null ? activity.getFreeTag() : null
                    // ,game.getDetails())
                    activity.openEditor(freeTag, gameObject.getDetails());
                }
                break;
            }
            case 3: {
                // game
                gameObject = game;
                // activity != null ? activity.getMd11Tag()
                md11Tag = null;
                if (activity != null) {
                    // activity.getMd11Tag()
                    md11Tag = activity.getMd11Tag();
                }
                if (activity != null && gameObject != null) {
                    // activity.openEditor(
                    // activity != null ? activity.getMd11Tag() : null
                    // ,game.getDetailsMd11())
                    activity.openEditor(md11Tag, gameObject.getDetailsMd11());
                }
                break;
            }
            case 4: {
                // game
                gameObject = game;
                // activity != null ? activity.getTeam11Tag()
                team11Tag = null;
                if (activity != null) {
                    // activity.getTeam11Tag()
                    team11Tag = activity.getTeam11Tag();
                }
                if (activity != null && gameObject != null) {
                    // activity.openEditor(
                    // activity != null ? activity.getTeam11Tag() : null
                    // ,game.getDetailsTeams11())
                    activity.openEditor(team11Tag, gameObject.getDetailsTeams11());
                }
                break;
            }
            case 5: {
                // game
                gameObject = game;
                // activity != null ? activity.getGlFreeTag()
                glFreeTag = null;
                if (activity != null) {
                    // activity.getGlFreeTag()
                    glFreeTag = activity.getGlFreeTag();
                }
                if (activity != null && gameObject != null) {
                    // activity.openEditor(
                    // activity != null ? activity.getGlFreeTag() : null
                    // ,game.getDetailsGl())
                    activity.openEditor(glFreeTag, gameObject.getDetailsGl());
                }
                break;
            }
            case 6: {
                // game
                gameObject = game;
                // activity != null ? activity.getGlPaidTag()
                glPaidTag = null;
                if (activity != null) {
                    // activity.getGlPaidTag()
                    glPaidTag = activity.getGlPaidTag();
                }
                if (activity != null && gameObject != null) {
                    // activity.openEditor(
                    // activity != null ? activity.getGlPaidTag() : null
                    // ,game.getPaidDetails())
                    activity.openEditor(glPaidTag, gameObject.getPaidDetails());
                }
                break;
            }
            case 7: {
                // The date click opens the picker, and again only when an activity is bound.
                if (activity != null) {
                    // activity.openPicker()
                    activity.openPicker();
                }
                break;
            }
        }
    }
}
