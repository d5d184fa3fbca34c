/*
 * When a match post succeeds, stops progress, logs the new document id, confirms with the posted
 * message and closes the form.
 */
package com.zentania.dt11.app.activities

import android.util.Log
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.DocumentReference
import com.newstar.teams11.R

internal class PostMatchAddSuccessListener(private val activity: PostMatchActivity) :
    OnSuccessListener<DocumentReference> {
    override fun onSuccess(documentReference: DocumentReference) {
        activity.hideProgress()
        // The generated id is only logged; it is not passed back to any caller.
        Log.d(activity.getTag(), "DocumentSnapshot added with ID: " + documentReference.id)
        activity.showMessage(activity.getString(R.string.msg_posted))
        activity.finish()
    }
}
