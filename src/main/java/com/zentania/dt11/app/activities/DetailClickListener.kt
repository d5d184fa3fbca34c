/*
 * Sends any click on the attached view to showDetail on the stored activity.
 */
package com.zentania.dt11.app.activities

import android.view.View

internal class DetailClickListener(private val activity: MatchDetailActivity)
    : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.showDetail()
    }

}
