package com.zentania.dt11.app.models

import android.text.TextUtils
import lib.common.app.base.model.BaseModel
import com.newstar.teams11.R
import com.zentania.dt11.app.App

/**
 * Drives a multi-step rating dialog from a single step counter. Setting step signals four property
 * ids so the title and both button labels re-read. Those getters ignore their backing fields and
 * derive text from step, using rate_title or rate_message when non-empty and app string resources
 * otherwise.
 */
class ModelRateDialog : BaseModel() {
    var rate_title: String? = null
    var rate_message: String? = null
    var step: Int = 0
        set(step) {
            field = step
            notifyPropertyChanged(37)
            notifyPropertyChanged(8)
            notifyPropertyChanged(9)
            notifyPropertyChanged(19)
        }

    /**
     * Assigning title has no effect on reads; the getter always derives it. Step 0 returns
     * rate_title unless empty, step 1 returns rate_message unless empty, and any other step, for
     * example 2 or -1, returns the feedback prompt.
     */
    var title: String? = null
        get() {
            when (step) {
                0 -> {
                    if (!TextUtils.isEmpty(rate_title)) {
                        return rate_title
                    }
                    return App.getInstance().getString(R.string.enjoying_dt11)
                }
                1 -> {
                    if (!TextUtils.isEmpty(rate_message)) {
                        return rate_message
                    }
                    return App.getInstance().getString(R.string.msg_rate_playstore)
                }
                else -> return App.getInstance().getString(R.string.would_you_mind_giving_us_some_feedback)
            }
        }

    /**
     * Steps 1 and beyond share the same label, so only step 0 differs; the backing field is never
     * read.
     */
    var btnPositive: String? = null
        get() {
            when (step) {
                0 -> return App.getInstance().getString(R.string.yes)
                1 -> return App.getInstance().getString(R.string.ok_sure)
                else -> return App.getInstance().getString(R.string.ok_sure)
            }
        }

    /**
     * Same pattern as btnPositive: step 0 has its own label and every other step shares the second
     * one.
     */
    var btnNegative: String? = null
        get() {
            when (step) {
                0 -> return App.getInstance().getString(R.string.not_really)
                1 -> return App.getInstance().getString(R.string.no_thanks)
                else -> return App.getInstance().getString(R.string.no_thanks)
            }
        }
}
