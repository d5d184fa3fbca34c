package com.zentania.dt11.app.activities

import android.content.DialogInterface

/**
 * The blocked-user dialog's exit button closes the home screen.
 */
internal class ActivityHomeExitListener(
    private val activity: ActivityHome
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Ignores which button was pressed; any click finishes the home screen.
        activity.finish()
    }
}
