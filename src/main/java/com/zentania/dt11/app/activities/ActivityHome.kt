/*
 * Runs the app's main screen: a drawer with a navigation list and an ad list, a header built from
 * the stored user, and a fragment container that opens the start fragment named in the intent or
 * the home fragment. onCreate first checks a stored flag and, if it is unset, hands the extras to
 * the intro screen and finishes. Otherwise it inflates the binding, builds the views and schedules
 * refreshes. Settings and user data are refetched on a one-second delay through the shared handler
 * when their stored call time is over 24 hours old. Separate listener and runnable classes reach
 * back in through internal members.
 */
package com.zentania.dt11.app.activities

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.messaging.FirebaseMessaging
import com.newstar.teams11.R
import com.zentania.dt11.app.App
import com.zentania.dt11.app.firebase.FirestoreUrls
import com.zentania.dt11.app.firebase.HomeAdsLoader
import com.zentania.dt11.app.fragments.FragmentHome
import com.zentania.dt11.app.models.ModelSettings
import com.zentania.dt11.app.utils.FragmentUtils
import com.zentania.dt11.app.utils.WebUtils

import app.databinding2.ActivityMainBinding
import app.shared.core.defaults.adapters.RecyclerAdapter
import app.shared.core.defaults.base.BaseActivity
import app.shared.core.defaults.base.BaseListener
import app.shared.core.defaults.beans.BeanAdItem
import app.shared.core.defaults.beans.BeanNavigationItems
import app.shared.core.defaults.dialogs.UpdateDialog
import app.shared.core.defaults.fragments.FragmentNames
import app.util.CommonUtils
import app.util.AppPreferences
import app.util.SnackbarHelper

import java.util.ArrayList
import java.util.concurrent.TimeUnit

open class ActivityHome : BaseActivity(), BaseListener {

    /**
     * Set in setupDrawer during initViews; DrawerToggleListener and NavigationItemClickListener
     * read it, so they must not run before onCreate has built the views.
     */
    internal lateinit var drawerLayout:DrawerLayout

    /**
     * Assigned in onCreate only after the intro check passes, so nothing reached after a redirect
     * to the intro may touch it.
     */
    lateinit var binding: ActivityMainBinding

    /**
     * True during the two seconds after a first back press on the home fragment; a second press in
     * that window finishes the activity, and ResetBackPressRunnable clears it.
     */
    internal var backPressedOnce = false

    private var toolbar: Toolbar? = null
    private var tvLocation: TextView? = null
    private var tvUsername: TextView? = null
    private var civProfileImage: ImageView? = null


    /**
     * Both are filled from the launching intent by readIntentExtras; onCreate falls back to the
     * home fragment when startFragment is null.
     */
    private var putExtraBundle: Bundle? = null
    private var startFragment: FragmentNames? = null

    internal var updateDialog: UpdateDialog? = null

    private var blockedDialog: Dialog? = null

    /**
     * Carries the delayed settings and user refreshes; onDestroy removes all of its pending
     * callbacks so they do not run against a destroyed activity.
     */
    private var handler: Handler? = Handler()
    private var pendingCallback: Runnable? = null

    companion object {
        /**
         * Runs once when the class is first loaded, so vector drawables from resources are enabled
         * before any instance inflates a layout.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }

    private fun logout() {
        WebUtils.logout(this)
    }

    /**
     * Returns the stored OPENED_SECOND_TIME flag; when it is false the intro screen is started
     * with the current extras and this activity finishes, so the caller must stop its setup.
     */
    private fun redirectToIntroIfNeeded(): Boolean {
        val preferences = AppPreferences.getInstance()
        val isOpenedSecondTime = preferences.getBoolean("OPENED_SECOND_TIME")
        if (!isOpenedSecondTime) {
            val intent = Intent(this@ActivityHome, IntroActivity::class.java)
            openIntentExtras(intent)
            startActivity(intent)
            finish()
        }
        return isOpenedSecondTime
    }

    private fun setupDrawer() {
        drawerLayout = findViewById(R.id.drawer)
        val btnDrawer = findViewById<ImageView>(R.id.btnDrawer)
        btnDrawer.setOnClickListener(DrawerToggleListener(this))
    }


    /**
     * Clicks on the drawer rows go to NavigationItemClickListener, which shares, rates or opens a
     * fragment.
     */
    private fun setupNavigationMenu() {
        val navigationItems = WebUtils.getNavigationItems(this)
        val adapter: RecyclerAdapter<BeanNavigationItems> = RecyclerAdapter(
            R.layout.row_navigation_drawer,
            navigationItems,
            NavigationItemClickListener(this)
        )
        val rvDrawerMenu = findViewById<RecyclerView>(R.id.rvDrawerMenu)
        WebUtils.setupLayoutManager(this, rvDrawerMenu)
        rvDrawerMenu.setAdapter(adapter)
    }


    private fun setupToolbar() {
        setupBackButton(R.id.iv_back)
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        findViewById<LinearLayout>(R.id.llToolbar).setBackgroundColor(Color.TRANSPARENT)
        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(Color.TRANSPARENT)

    }

    /**
     * Builds one BeanAdItem per ad_url entry from the cached settings, e.g. two URLs, two images
     * and no names give two items with null names. The adapter starts empty and receives the items
     * only when at least one was built; otherwise the list and its divider line are hidden.
     */
    private fun setupAds() {
        val dataSet = ArrayList<BeanAdItem>()
        val drawerClickListener = DrawerAdClickListener(this)
        val drawerAdsAdapter = RecyclerAdapter(R.layout.row_drawer_ad, dataSet, drawerClickListener)
        binding.rvDrawerAd.setAdapter(drawerAdsAdapter)
        val homeAds = ArrayList<BeanAdItem>()
        val preferences = AppPreferences.getInstance()
        val settings = preferences.getSettings()
        // Ads are paired by index across the URL, image and name lists, so the image list must hold
        // at least as many entries as the URL list; the names may be missing.
        if (settings?.ad_image != null && settings.ad_url != null) {
            for (s in settings.ad_url!!) {
                val index = settings.ad_url!!.indexOf(s)
                val image = settings.ad_image!![index]
                val name = settings.ad_name?.get(index)
                val url = settings.ad_url!![index]
                homeAds.add(BeanAdItem(image, name, url))
            }
        }
        val adsEmpty = isEmptyList(homeAds)
        if (adsEmpty) {
            binding.rvDrawerAd.visibility = View.GONE
            binding.lineAdDrawer.visibility = View.GONE
        } else {
            binding.rvDrawerAd.visibility = View.VISIBLE
            binding.lineAdDrawer.visibility = View.VISIBLE
            drawerAdsAdapter.setItems(homeAds)
        }
    }

    /**
     * Each topic's preference defaults to true, so a fresh install subscribes to all four topics;
     * a topic whose flag is false is unsubscribed.
     */
    private fun subscribeTopics() {
        val topics = arrayOf(
            "cricket", "kabaddi", "update", "football"
        )
        for (topic in topics) {
            if (AppPreferences.getInstance().getBoolean(topic, true)) {
                FirebaseMessaging.getInstance().subscribeToTopic(topic)
            } else {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
            }
        }
    }

    /**
     * UserDataCallback receives the user's document from the users collection asynchronously.
     */
    internal fun fetchUserData(userId: String) {
        val callback = UserDataCallback(this)
        val firestoreUrls = FirestoreUrls.getInstance()
        firestoreUrls.usersCollection().document(userId).get().addOnCompleteListener(callback)
    }

    /**
     * Hours are truncated, so a gap of 24 hours 59 minutes gives 24 and skips the refresh while 25
     * hours runs it; a stored time of 0 gives a gap far above 24. When the settings are fresh,
     * home ads are loaded only if none are cached.
     */
    private fun refreshSettingsIfStale() {
        val lastSettingsApiCallMs = AppPreferences.getInstance().getLong("LAST_SETTING_API_CALL_TIME")
        val hoursSinceLastCall = TimeUnit.MILLISECONDS.toHours(System.currentTimeMillis() - lastSettingsApiCallMs)
        if (hoursSinceLastCall > 24) {
            // Posted through the field handler so onDestroy can cancel it.
            handler!!.postDelayed(ActivityHomeStartupRunnable(this), 1000)
        } else {
            val preferences = AppPreferences.getInstance()
            val isHomeAdsEmpty = isEmptyList(preferences.getHomeAds())
            if (isHomeAdsEmpty) {
                HomeAdsLoader.load()
            }
        }
    }

    /**
     * Runs on every resume for signed-in users: a stale user record is refetched after one second,
     * otherwise the cached user is checked for a block right away.
     */
    private fun refreshUserIfStale() {
        val lastUserApiCallMs = AppPreferences.getInstance().getLong("LAST_USER_DATA_API_CALL_TIME")
        val isUserApiNeedToUpdate = TimeUnit.MILLISECONDS.toHours(System.currentTimeMillis() - lastUserApiCallMs) > 24
        if (isLoggedIn()) {
            if (isUserApiNeedToUpdate) {
                handler!!.postDelayed(ActivityHomeUserIdRunnable(this), 1000)
            } else {
                showBlockedDialog()
            }
        }
    }

    /**
     * The dialog is made non-cancelable, so back presses and outside taps cannot dismiss it, and
     * its two buttons either exit or open a support email.
     */
    internal fun showBlockedDialog() {
        if (isLoggedIn()) {
            val preferences = AppPreferences.getInstance()
            val user = preferences.getUser()
            if (user!!.blocked) {
                blockedDialog = CommonUtils.getInstance().createDialog(
                    this,
                    getString(R.string.title_user_blocked),
                    getString(R.string.msg_user_blocked),
                    getString(R.string.exit),
                    getString(R.string.email_us),
                    ActivityHomeExitListener(this),
                    ActivityHomeSupportEmailDialogListener(this)
                )
                blockedDialog?.setCancelable(false)
                blockedDialog?.show()
            }
        }
    }

    /**
     * A key missing from non-null extras resets its field to null; with no extras at all both
     * fields keep their previous values.
     */
    private fun readIntentExtras() {
        if (intent.extras != null) {
            if (intent.extras!!.containsKey("START_FRAGMENT")) {
                startFragment =
                    intent.extras!!["START_FRAGMENT"] as FragmentNames
            } else {
                startFragment = null
            }
            if (intent.extras!!.containsKey("PUT_EXTRA_BUNDLE")) {
                putExtraBundle = intent.extras!!.getBundle("PUT_EXTRA_BUNDLE")
            } else {
                putExtraBundle = null
            }
        }
    }


    /**
     * ActivityHomeSettingsListener receives the fetched settings document.
     */
    internal fun fetchRemoteSettings() {
        val firestoreUrls = FirestoreUrls.getInstance()
        firestoreUrls.settingsDocument().get().addOnCompleteListener(ActivityHomeSettingsListener(this))
    }

    /**
     * Results arrive at the activity, so they are forwarded to the fragment App records as
     * current.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (App.getInstance().currentFragment() != null) {
            App.getInstance().currentFragment()!!
                .onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Back first closes an open drawer; on the home fragment it takes two presses within two
     * seconds to exit, and any other fragment gets the default back handling.
     */
    override fun onBackPressed() {
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer)
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            val currentFragment = App.getInstance().currentFragment()
            if (currentFragment != null && currentFragment is FragmentHome) {
                if (backPressedOnce) {
                    finish()
                    overridePendingTransition(R.anim.slide_up, R.anim.slide_down)
                } else {
                    backPressedOnce = true
                    SnackbarHelper(this).show(getString(R.string.press_again_to_exit))
                    Handler().postDelayed(ResetBackPressRunnable(this), 2000)
                }
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.tvBtnLogout -> logout()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!redirectToIntroIfNeeded()) {
            return
        }

        // Records the first launch time once; later launches find a non-zero value and leave it
        // unchanged.
        if (AppPreferences.getInstance().getLong("INSTALL_TIME") == 0L) {
            AppPreferences.getInstance()
                .saveLong("INSTALL_TIME", System.currentTimeMillis())
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        initViews()
        // initViews must run first because it fills startFragment and putExtraBundle from the intent.
        openFragment(startFragment ?: FragmentNames.FragmentHome, putExtraBundle, true, true)
        subscribeTopics()
        updateHeader()
        binding.header.btnLogin.setOnClickListener(LoginClickListener(this))
        binding.tvVersion.text = (getString(R.string.version) + " 1.0.2"
                + if (isAdmin()) "-admin" else "")
        refreshSettingsIfStale()

        // Cached settings from an earlier run decide whether to ask for an update at startup.
        val settings = AppPreferences.getInstance().getSettings()
        if (settings != null) {
            showUpdateIfNeeded(settings)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears App's current-fragment record so it does not keep pointing at a fragment of this
        // destroyed activity.
        App.getInstance().setCurrentFragment(null)
        if (handler != null) {
            handler!!.removeCallbacksAndMessages(null)
        }
    }

    override fun onResume() {
        super.onResume()
        refreshUserIfStale()
    }


    /**
     * Intent extras are read before the views are set up; setupAds uses binding, so this must run
     * after setContentView in onCreate.
     */
    override fun initViews() {
        readIntentExtras()
        civProfileImage = findViewById(R.id.civProfileImage)
        tvLocation = findViewById(R.id.tvLocation)
        tvUsername = findViewById(R.id.tvUsername)
        addClickListener(R.id.tvBtnLogout)
        setupToolbar()
        setupDrawer()
        setupNavigationMenu()
        setupAds()
    }

    override fun onCallback() {
    }

    /**
     * Location and email are hidden on every call and shown again only when the stored user has a
     * number or email; with no stored user the app name fills the username. The login button shows
     * only when signed out.
     */
    fun updateHeader() {
        val preferences = AppPreferences.getInstance()
        val user = preferences.getUser()
        val navHeader = binding.header
        navHeader.tvLocation.visibility = View.GONE
        navHeader.tvEmail.visibility = View.GONE
        
        if (user != null) {
            if (!isEmptyText(user.name)) {
                navHeader.tvUsername.setText(user.name)
            } else {
                navHeader.tvUsername.setText("")
            }

            if (!isEmptyText(user.number)) {
                navHeader.tvLocation.setText(user.number)
                navHeader.tvLocation.visibility = View.VISIBLE
            }
            
            if (!isEmptyText(user.email)) {
                navHeader.tvEmail.setText(user.email)
                navHeader.tvEmail.visibility = View.VISIBLE
            }
        } else {
            navHeader.tvUsername.setText(getString(R.string.app_name))

        }
        navHeader.btnLogin.setVisibility(if (isLoggedIn()) View.GONE else View.VISIBLE)

    }

    /**
     * Back presses and outside taps cannot dismiss the dialog; ActivityHomeUpdateListener is given
     * the same settings.
     */
    private fun showUpdateDialog(settings: ModelSettings) {
        updateDialog = UpdateDialog(
            this,
            R.layout.dialog_ask_update,
            settings,
            ActivityHomeUpdateListener(this, settings)
        )
        updateDialog!!.setCancelable(false)
        updateDialog!!.show()
    }

    /**
     * Does nothing once the activity is finishing, so no fragment is loaded into a closing screen;
     * otherwise FragmentUtils loads the fragment under its tag and the keyboard is hidden.
     */
    fun openFragment(
        fragmentNames: FragmentNames,
        bundle: Bundle?,
        addToBackStack: Boolean,
        switchToFragment: Boolean
    ) {
        if (isFinishing) return
        val fragmentManager = supportFragmentManager
        FragmentUtils.loadFragment(
            fragmentManager,
            fragmentNames.fragment,
            fragmentNames.tag,
            bundle,
            addToBackStack,
            switchToFragment,
            true
        )
        CommonUtils.getInstance().hideKeyboard(this)


        navigateToFragment(fragmentNames)
    }

    fun navigateToFragment(fragmentNames: FragmentNames) {
        isEmptyText(fragmentNames.title)
    }


    /**
     * Opens the fragment without arguments and never adds it to the back stack; addToStack is
     * passed as the switchToFragment argument.
     */
    internal fun showFragment(fragmentName: FragmentNames, addToStack: Boolean) {
        openFragment(fragmentName, null, false, addToStack)
    }

    /**
     * Reloads home ads only when the remote home_ads_version is strictly higher, e.g. remote 5
     * against local 4 reloads while 4 against 4 does not.
     */
    internal fun compareHomeAdsVersion(firebaseSettings: ModelSettings, localSettings: ModelSettings) {
        if (firebaseSettings.home_ads_version > localSettings.home_ads_version) {
            HomeAdsLoader.load()
        }
    }

    /**
     * A version code of 4 or more opens the update dialog; 0 through 3 do not.
     */
    private fun showUpdateIfNeeded(settings: ModelSettings) {
        if (settings.app_version_code != 0) {
            if (settings.app_version_code > 3) {
                showUpdateDialog(settings)
            }
        }
    }
}
