/*
 * Handles taps on drawer menu items: each tap logs an analytics event named by the item's fragment
 * tag and closes the drawer. The share item then shares a store link, the rate item calls rateApp,
 * and any other item with a fragment class opens it through showFragment; items without one do
 * nothing more.
 */
package com.zentania.dt11.app.activities

import android.view.View

import com.newstar.teams11.R

import app.shared.core.defaults.beans.BeanNavigationItems
import app.shared.core.defaults.fragments.FragmentNames
import app.shared.core.defaults.listeners.ItemClickListener
import app.util.AdManager

class NavigationItemClickListener(private val home: ActivityHome) : ItemClickListener<BeanNavigationItems> {
    override fun onItemClick(view: View, item: BeanNavigationItems?) {
        val navigationItem = item as BeanNavigationItems
        val fragmentName = navigationItem.fragmentNames
        home.analytics.logEvent(fragmentName.tag, null)
        home.drawerLayout.closeDrawers()
        if (fragmentName == FragmentNames.FragmentShare) {
            val message = home.getString(R.string.msg_share_app) + "\n"
            AdManager.getInstance().shareText(home, null, message + "https://play.google.com/store/apps/details?id=com.newstar.teams11")
            return
        }
        if (fragmentName == FragmentNames.FragmentRate) {
            home.rateApp()
            return
        }
        if (fragmentName.fragment != null) {
            home.showFragment(fragmentName, true)
        }
    }
}
