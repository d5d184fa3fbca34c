/*
 * Forwards every click on the attached view to MatchDetailActivity.performAction, passing the
 * stored activity.
 */
package com.zentania.dt11.app.activities

import android.view.View

internal class ActionClickListener(private val activity: MatchDetailActivity)
    : View.OnClickListener {

    override fun onClick(view: View?) {
        MatchDetailActivity.performAction(activity)
    }

}
