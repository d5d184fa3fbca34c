/*
 * On click, copies the game's general details into the Md11 and Teams11 detail fields, once for
 * each matching checkbox that is checked.
 */
package com.zentania.dt11.app.activities

import android.view.View

internal class PostMatchCopyCheckListener(private val activity: PostMatchActivity) :
    View.OnClickListener {

    override fun onClick(view: View?) {

        // Copying happens only at click time, so later edits to details are not carried over; game
        // must be non-null.
        if(activity.binding.cbCopyMd11.isChecked){
            activity.binding.game!!.detailsMd11 = activity.binding.game!!.details
        }

        if(activity.binding.cbCopyTeam11.isChecked){
            activity.binding.game!!.detailsTeams11 = activity.binding.game!!.details
        }
    }
}
