/*
 * Stores the picked date as epoch milliseconds on the bound game; nothing happens when no game is
 * bound.
 */
package com.zentania.dt11.app.activities

import app.ui.DatePickerFragment
import java.util.Calendar

internal class PostMatchDateListener(
    private val activity: PostMatchActivity
) : DatePickerFragment.OnDateSetListener {
    override fun onDateSet(calendar: Calendar) {
        activity.binding.game?.date = calendar.timeInMillis
    }
}
