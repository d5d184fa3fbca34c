/*
 * Handles the buttons of the ask-login dialog on the match detail screen. Cancel dismisses the
 * dialog, and any other view logs acceptance and moves to the login screen.
 */
package com.zentania.dt11.app.activities

import android.content.Intent
import android.view.View
import app.listeners.OnViewClickListener
import com.newstar.teams11.R

internal class MatchDetailLoginClickListener(
    private val activity: MatchDetailActivity
) : OnViewClickListener<Any> {
    override fun onViewClick(view: View?, item: Any?) {
        // A null view is ignored, with no event logged.
        if (view != null) {
            // Only btnCancel counts as cancel; every other non-null view id is treated as yes.
            if (view.id == R.id.btnCancel) {
                val dialog = MatchDetailActivity.getLoginDialog(activity)
                dialog!!.dismiss()
                activity.analytics.logEvent("ask_login_cancel", null)
            } else {
                activity.analytics.logEvent("ask_login_yes", null)
                activity.startActivity(Intent(activity.applicationContext, LoginActivityNew::class.java))
                // Finishing removes the match screen from the back stack, so leaving login does
                // not return to it.
                activity.finish()
            }
        }
    }
}
