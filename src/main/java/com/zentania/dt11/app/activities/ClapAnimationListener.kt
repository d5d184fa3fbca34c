/*
 * Implements g_2 for a MatchDetailActivity. Only callback b acts: it unchecks the clap button and
 * then calls refreshClaps on the activity. Callbacks a and c do nothing.
 */
package com.zentania.dt11.app.activities

import android.widget.ImageView
import com.varunest.sparkbutton.g_2

class ClapAnimationListener(private val activity: MatchDetailActivity)
    : g_2 {
    override fun b(view: ImageView?, buttonState: Boolean) {
        activity.binding.clapBtn.isChecked = false
        activity.refreshClaps()
    }

    override fun a(view: ImageView?, buttonState: Boolean) {
        // Not used
    }

    override fun c(view: ImageView?, buttonState: Boolean) {
        // Not used
    }

}
