/*
 * Logs an analytics event with its category under the key "category", through the activity's
 * analytics instance.
 */
package app.util

import android.os.Bundle
import app.shared.core.defaults.base.BaseActivity

object AnalyticsTracker {
    @JvmStatic
    fun track(activity: BaseActivity, event: String, category: String) {
        val bundle = Bundle()
        bundle.putString("category", category)
        activity.analytics.logEvent(event, bundle)
    }
}
