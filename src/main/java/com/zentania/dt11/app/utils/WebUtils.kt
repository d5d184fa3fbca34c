/*
 * Static helpers, also callable from Java, for logout, drawer rows, list layout, email, WebView
 * teardown and turning HTML into text.
 */
package com.zentania.dt11.app.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.shared.core.defaults.beans.BeanNavigationItems
import app.shared.core.defaults.fragments.FragmentNames
import app.util.AppPreferences
import app.util.SnackbarHelper
import com.google.firebase.auth.FirebaseAuth
import com.newstar.teams11.R
import com.zentania.dt11.app.activities.LoginActivityNew

object WebUtils {

    /**
     * Signs out, drops the saved user with its fetch time (so the next user's data is fetched
     * anew) and opens the login screen in place of this one.
     */
    @JvmStatic
    fun logout(activity: Activity) {
        // Signs out first, so the login screen finds no current user.
        FirebaseAuth.getInstance().signOut()
        AppPreferences.getInstance().removeKey("USER_DATA")
        AppPreferences.getInstance().removeKey("LAST_USER_DATA_API_CALL_TIME")
        // Finishing after the start drops this screen from the back stack.
        activity.startActivity(Intent(activity, LoginActivityNew::class.java))
        activity.finish()
    }

    /**
     * One row per FragmentNames constant, in declaration order: home, share, rate.
     */
    @JvmStatic
    fun getNavigationItems(ctx: Context): ArrayList<BeanNavigationItems> {
        val items = ArrayList<BeanNavigationItems>()
        for (fragmentNames in FragmentNames.values()) {
            items.add(BeanNavigationItems(fragmentNames))
        }
        return items
    }

    /**
     * Uses a LinearLayoutManager, a vertical list by default.
     */
    @JvmStatic
    fun setupLayoutManager(ctx: Context, rv: RecyclerView) {
        rv.layoutManager = LinearLayoutManager(ctx)
    }

    @JvmStatic
    fun sendEmail(activity: Activity, address: String?, subject: String) {
        // ACTION_SENDTO with a mailto URI leaves only email apps as handlers. A null address gives
        // a bare "mailto:", and the user fills in the recipient.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + (address ?: "")))
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // With no app to handle the intent, the user sees a Snackbar error instead of a crash.
            SnackbarHelper(activity).showError(activity.getString(R.string.no_app_for_handle_share))
        }
    }

    @JvmStatic
    fun destroyWebView(activity: Activity, webView: WebView?) {
        // A null view is ignored. Otherwise it is detached from its parent before destroy, so no
        // layout still holds the destroyed WebView.
        if (webView == null) return
        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.destroy()
    }

    @JvmStatic
    fun fromHtml(html: String?): Spanned {
        // Null becomes empty text; compact mode separates block elements with single line breaks.
        return HtmlCompat.fromHtml(html ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    @JvmStatic
    fun toPlainText(html: String?): String {
        // Trims the line breaks that block tags leave at the ends; for example, "<p>Hi</p>" gives
        // "Hi".
        return fromHtml(html).toString().trim()
    }
}
