/*
 * Once the ad manager runs it, stores the runnable's count plus one under the current game's id.
 * For example, a count of 2 saves 3.
 */
package com.zentania.dt11.app.activities

import app.util.AdManager
import app.util.AppPreferences

internal class ViewCountCallback(private val runnable: LoadFullPageRunnable)
    : AdManager.ActionCallback {

    override fun execute() {
        AppPreferences.getInstance().saveInt(
                runnable.activity.binding.game!!.id,
                runnable.count + 1
        )
    }

}
