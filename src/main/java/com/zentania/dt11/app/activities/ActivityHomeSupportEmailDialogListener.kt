package com.zentania.dt11.app.activities

import android.content.DialogInterface
import com.newstar.teams11.R
import com.zentania.dt11.app.utils.WebUtils

/**
 * Opens an email to the home screen's support address, passing a line built from the app name and
 * the disabled-account help string, whichever dialog button is pressed.
 */
internal class ActivityHomeSupportEmailDialogListener(
    private val activity: ActivityHome
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        WebUtils.sendEmail(
            activity,
            activity.supportEmail,
            activity.getString(R.string.app_name) + " " + activity.getString(R.string.help_disabled_account)
        )
    }
}
