/*
 * After a successful news delete, shows a confirmation and closes the detail screen; the message
 * is issued before finish is called.
 */
package com.zentania.dt11.app.activities

import android.util.Log
import com.google.android.gms.tasks.OnSuccessListener
import com.newstar.teams11.R

internal class NewsDeleteSuccessListener(
    private val activity: NewsDetailActivity
) : OnSuccessListener<Void> {
    override fun onSuccess(v: Void?) {
        activity.showMessage(activity.getString(R.string.deleted_successfully))
        Log.d(activity.getTag(), "DocumentSnapshot successfully deleted!")
        activity.finish()
    }
}
