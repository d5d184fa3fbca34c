/*
 * Starts the user lookup by email only when the activation screen reports valid input; otherwise
 * the click does nothing.
 */
package com.zentania.dt11.app.activities

import android.view.View

internal class ActivatePlanSubmitClickListener(
    private val activity: ActivatePlanActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (activity.isActivationValid) {
            activity.findUserByEmail()
        }
    }
}
