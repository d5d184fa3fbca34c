/*
 * Returns the edited text to the caller with RESULT_OK and closes the screen.
 */
package com.zentania.dt11.app.activities

import android.app.Activity
import android.content.Intent
import android.view.View

internal class ActivityEditHtmlSaveClickListener(
    private val activity: ActivityEditHtml
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val intent = Intent()
        // Extras from the launching intent are copied back so the caller gets its own keys plus
        // DETAIL; DETAIL overwrites any incoming value under that key.
        if (activity.intent != null && activity.intent.extras != null) {
            intent.putExtras(activity.intent.extras!!)
        }
        intent.putExtra("DETAIL", activity.getInputText(activity.binding.etDetail))
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }
}
