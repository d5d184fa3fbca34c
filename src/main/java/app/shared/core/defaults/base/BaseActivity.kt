/*
 * Shared activity base. onCreate creates the analytics instance. The signed-in user comes from
 * FirebaseAuth on each access, and settings-based values come from the AppPreferences cache. It
 * also offers helpers for views, input checks, progress, messages, date picking and task logging.
 * The progress dialog and its binding are created together on the first showProgress and reused
 * afterwards; hideProgress only dismisses the dialog.
 */
package app.shared.core.defaults.base

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.Patterns
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding2.DefaultProgressBinding
import app.ui.DatePickerFragment
import app.util.AppPreferences
import app.util.SnackbarHelper
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.newstar.teams11.R
import com.zentania.dt11.app.App

/**
 * Base of every activity: sign-in state, settings lookups, progress dialog, messages and small
 * view helpers.
 */
open class BaseActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Set in onCreate; reading it before super.onCreate has run throws, for example from
     * AnalyticsTracker.track.
     */
    lateinit var analytics: FirebaseAnalytics

    /**
     * Created together with progressBinding in showProgress and kept for reuse, so progressBinding
     * is non-null whenever this is.
     */
    private var progressDialog: Dialog? = null
    private var progressBinding: DefaultProgressBinding? = null

    /**
     * Not cached: each read asks FirebaseAuth, so a sign-in or sign-out shows up at once.
     */
    val user: FirebaseUser?
        get() = FirebaseAuth.getInstance().currentUser

    /**
     * Null when no settings are cached yet or the field is absent.
     */
    val supportEmail: String?
        get() = AppPreferences.getInstance().settings?.support_email

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics = FirebaseAnalytics.getInstance(this)
    }

    /**
     * Copies this activity's launch extras onto the outgoing intent, so data passed in travels on
     * to the next screen; does nothing when there were none.
     */
    fun openIntentExtras(intent: Intent) {
        val extras = this.intent.extras
        if (extras != null) {
            intent.putExtras(extras)
        }
    }

    fun isEmptyList(list: List<*>?): Boolean {
        return list == null || list.isEmpty()
    }

    fun isEmptyText(text: String?): Boolean {
        return text.isNullOrEmpty()
    }

    fun isLoggedIn(): Boolean {
        return user != null
    }

    /**
     * False when signed out, when the user has no email or when no admin list is cached; otherwise
     * true only if the list contains the email.
     */
    fun isAdmin(): Boolean {
        val email = user?.email ?: return false
        val admins = AppPreferences.getInstance().settings?.admins ?: return false
        return admins.contains(email)
    }

    /**
     * Throws if the current layout has no view with this id, so call it after setContentView.
     */
    fun setupBackButton(id: Int) {
        findViewById<View>(id).setOnClickListener { onBackPressed() }
    }

    fun addClickListener(id: Int) {
        findViewById<View>(id).setOnClickListener(this)
    }

    /**
     * Does nothing; subclasses override it for views registered through addClickListener.
     */
    override fun onClick(view: View) {
    }

    open fun initViews() {
    }

    fun showProgress() {
        showProgress(null)
    }

    /**
     * The first call inflates and configures the dialog. Later calls only change the label and
     * show it again; a null msg clears the label. Back cannot cancel the dialog, so it stays until
     * hideProgress.
     */
    fun showProgress(msg: String?) {
        if (progressDialog == null) {
            val binding = DataBindingUtil.inflate<DefaultProgressBinding>(
                layoutInflater, R.layout.layout_progressbar, null, false
            )
            progressBinding = binding
            progressDialog = Dialog(this)
            progressDialog!!.setContentView(binding.root)
            progressDialog!!.setCancelable(false)
        }
        progressBinding!!.tvDefaultProgress.text = msg
        progressDialog!!.show()
    }

    /**
     * Does nothing when progress was never shown or is already hidden.
     */
    fun hideProgress() {
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
    }

    fun showMessage(msg: String?) {
        SnackbarHelper(this).show(msg)
    }

    fun isInvalidEmail(email: String?): Boolean {
        return email.isNullOrEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * Trims surrounding whitespace, so input made only of spaces becomes empty and fails
     * isEmptyText.
     */
    fun getInputText(et: EditText): String {
        return et.text.toString().trim()
    }

    fun showDatePicker(listener: DatePickerFragment.OnDateSetListener) {
        val picker = DatePickerFragment()
        picker.listener = listener
        picker.show(supportFragmentManager, "datePicker")
    }

    /**
     * Logs the outcome under the class's simple name; on failure it also passes the task's
     * exception to App.logException with the report flag set.
     */
    fun logTaskResult(cls: Class<*>, task: Task<*>) {
        Log.d(cls.simpleName, "task successful: " + task.isSuccessful)
        if (!task.isSuccessful) {
            App.getInstance().logException(task.exception, cls, true)
        }
    }

    /**
     * Opens this app's store listing, in the web when no store app handles market links.
     */
    fun rateApp() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }
}
