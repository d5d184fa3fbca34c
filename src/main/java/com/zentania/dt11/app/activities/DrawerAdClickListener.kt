/*
 * Item listener for drawer ad rows that opens the ad's link through CommonUtils.
 */
package com.zentania.dt11.app.activities

import android.view.View
import app.shared.core.defaults.beans.BeanAdItem
import app.shared.core.defaults.listeners.ItemClickListener
import app.util.CommonUtils

/**
 * Opens the tapped drawer ad's url.
 */
internal class DrawerAdClickListener(private val home: ActivityHome) : ItemClickListener<BeanAdItem> {
    override fun onItemClick(view: View, item: BeanAdItem?) {
        // A null item or an ad without a url does nothing.
        if (item?.url != null) {
            CommonUtils.openUrl(home, item.url)
        }
    }
}
