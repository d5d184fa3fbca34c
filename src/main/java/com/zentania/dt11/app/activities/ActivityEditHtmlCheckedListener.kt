/*
 * Switches between editing and previewing. When checked, the text field is hidden and the web view
 * shown; when unchecked, the reverse.
 */
package com.zentania.dt11.app.activities

import android.view.View
import android.widget.CompoundButton

internal class ActivityEditHtmlCheckedListener(
    private val activity: ActivityEditHtml
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        activity.binding.etDetail.visibility = if (isChecked) View.GONE else View.VISIBLE
        activity.binding.myWebView.visibility =
            if (isChecked) View.VISIBLE else View.GONE
        // The page is loaded only when switching to the web view; unchecking leaves the web view's
        // content as it is.
        if (isChecked) activity.loadHtml()
    }
}
