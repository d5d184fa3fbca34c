/*
 * One click handler serves both update-dialog buttons and tells them apart by view id; Update goes
 * through BaseActivity.rateApp.
 */
package com.zentania.dt11.app.activities

import android.view.View
import com.newstar.teams11.R
import com.zentania.dt11.app.models.ModelSettings

/**
 * Update opens the store listing; Later closes the update dialog.
 */
internal class ActivityHomeUpdateListener(
    private val activity: ActivityHome,
    private val settings: ModelSettings
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // A null view or any other id is ignored.
        when (view?.id) {
            R.id.btnUpdate -> activity.rateApp()
            R.id.btnLater -> activity.updateDialog?.dismiss()
        }
    }
}
