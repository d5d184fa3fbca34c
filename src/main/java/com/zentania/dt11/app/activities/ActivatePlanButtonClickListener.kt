/*
 * Routes every click on the attached view to openPicker on the held activation screen.
 */
package com.zentania.dt11.app.activities

import android.view.View

internal class ActivatePlanButtonClickListener(
    private val activity: ActivatePlanActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.openPicker()
    }
}
