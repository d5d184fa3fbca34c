/*
 * Detail screen for one game, passed in the intent as a serialized ModelGame under
 * PUT_EXTRA_BUNDLE. onCreate binds the game, then wires the clap animation and three buttons to
 * listener objects that call back into this activity. It also schedules the interstitial. The
 * companion's AdState tracks whether a detail screen is resumed, and the login prompt is built
 * once and reused.
 */
package com.zentania.dt11.app.activities

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding2.ActivityMatchDetailBinding
import app.databinding2.DialogAskLoginBinding
import app.shared.core.defaults.base.BaseActivity
import app.util.AppPreferences
import app.util.CommonUtils
import com.google.firebase.firestore.FieldValue
import com.newstar.teams11.R
import com.zentania.dt11.app.ads.InterstitialAdManager
import com.zentania.dt11.app.firebase.FirestoreUrls
import com.zentania.dt11.app.models.ModelGame

/**
 * Shows one game. Claps and the detail texts need a signed-in user; a full-page ad is shown after
 * a random delay while the game has been viewed fewer times than the settings allow.
 */
class MatchDetailActivity : BaseActivity() {

    /**
     * Set in onCreate; the companion helpers read binding.game through it.
     */
    lateinit var binding: ActivityMatchDetailBinding
    /**
     * Destroyed in onDestroy when set.
     */
    var interstitial: InterstitialAdManager? = null
    private var loginDialog: Dialog? = null
    /**
     * Main-thread handler for the delayed ad; onDestroy removes its callbacks, so the ad task does
     * not run after the screen is gone.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Whether an interstitial may show: only while a detail screen is in the foreground.
     */
    class AdState {
        // Set in onResume and cleared in onPause. It is shared by all detail screens through the
        // companion, so the last one to resume or pause decides.
        internal var foreground = false

        fun canShowAds(): Boolean = foreground
    }

    companion object {
        /**
         * JvmField exposes it to Java as a static field.
         */
        @JvmField
        val adState = AdState()

        /**
         * Opens the post-match screen with the same game and closes this one.
         */
        fun performAction(activity: MatchDetailActivity) {
            val intent = Intent(activity, PostMatchActivity::class.java)
            activity.startActivity(intent.putExtra("PUT_EXTRA_BUNDLE", activity.binding.game))
            activity.finish()
        }

        /**
         * Builds the dialog on the first call and returns the same instance afterwards; both
         * buttons share one MatchDetailLoginClickListener, called with a null item.
         */
        fun getLoginDialog(activity: MatchDetailActivity): Dialog? {
            if (activity.loginDialog == null) {
                val dialogBinding: DialogAskLoginBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(activity), R.layout.dialog_ask_login, null, false)
                val listener = MatchDetailLoginClickListener(activity)
                dialogBinding.btnCancel.setOnClickListener { listener.onViewClick(it, null) }
                dialogBinding.btnLogin.setOnClickListener { listener.onViewClick(it, null) }
                activity.loginDialog = Dialog(activity)
                activity.loginDialog!!.setContentView(dialogBinding.root)
            }
            return activity.loginDialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_match_detail)
        binding.game = intent.getSerializableExtra("PUT_EXTRA_BUNDLE") as ModelGame
        binding.clapBtn.setEventListener(ClapAnimationListener(this))
        binding.btnDetail.setOnClickListener(DetailClickListener(this))
        binding.btnTag.setOnClickListener(TagClickListener(this))
        binding.btnAction.setOnClickListener(ActionClickListener(this))
        scheduleFullPageAd()
    }

    /**
     * Schedules nothing when no settings are cached or this game id's stored count has reached the
     * configured limit. Example: with a limit of 3 and a count of 2, the ad runnable is posted
     * after a random delay from CommonUtils.randomInt between the min and max settings; with a
     * count of 3, nothing is posted.
     */
    private fun scheduleFullPageAd() {
        val settings = AppPreferences.getInstance().settings ?: return
        val count = AppPreferences.getInstance().getInt(binding.game!!.id)
        if (count < settings.detail_full_page_ad_show_count) {
            val delay = CommonUtils.randomInt(settings.min_prediction_interstitial_delay_milli,
                settings.max_prediction_interstitial_delay_milli)
            // The count read here is handed to the runnable.
            handler.postDelayed(LoadFullPageRunnable(this, count), delay.toLong())
        }
    }

    /**
     * Adds one clap to the game's document and reads the stored count back.
     */
    fun refreshClaps() {
        // Signed-out users get the login prompt and no write.
        if (!isLoggedIn()) {
            getLoginDialog(this)!!.show()
            return
        }
        val game = binding.game!!
        val document = FirestoreUrls.getInstance().gamesCollection(game.gameType).document(game.id)
        showProgress()
        // The increment runs on the server, and the read runs only after it succeeds, so the count
        // shown also includes claps from other users.
        document.update("claps", FieldValue.increment(1L))
            .onSuccessTask { document.get() }
            .addOnSuccessListener {
                hideProgress()
                // Copies only the fresh count onto the bound game.
                game.claps = it.toObject(ModelGame::class.java)!!.claps
            }
            .addOnFailureListener(ReportFailureListener(this))
    }

    fun showDetail() {
        if (!isLoggedIn()) {
            getLoginDialog(this)!!.show()
            return
        }
        binding.llDetail.visibility = View.VISIBLE
    }

    /**
     * Does nothing when settings, or the plans link in them, are missing or empty.
     */
    fun openTagPage() {
        val plans = AppPreferences.getInstance().settings?.subscription_plans
        if (!isEmptyText(plans)) {
            CommonUtils.openUrl(this, plans)
        }
    }

    override fun onResume() {
        super.onResume()
        adState.foreground = true
    }

    override fun onPause() {
        super.onPause()
        adState.foreground = false
    }

    /**
     * Drops every pending handler task, including a scheduled ad, before destroying any
     * interstitial.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        interstitial?.destroy()
    }
}
