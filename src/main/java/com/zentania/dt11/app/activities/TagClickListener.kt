/*
 * Opens the tag page on the stored activity whenever the attached view is clicked.
 */
package com.zentania.dt11.app.activities

import android.view.View

internal class TagClickListener(private val activity: MatchDetailActivity)
    : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.openTagPage()
    }

}
