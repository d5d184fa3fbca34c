/*
 * When a match post fails, stops progress, logs the exception and shows a fixed error text,
 * leaving the form open for another try.
 */
package com.zentania.dt11.app.activities

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener

internal class PostMatchAddFailureListener(private val activity: PostMatchActivity) :
    OnFailureListener {
    override fun onFailure(it: Exception) {
        activity.hideProgress()
        Log.w(activity.getTag(), "Error adding document", it)
        activity.showMessage("Unexpected error occurred")
    }
}
