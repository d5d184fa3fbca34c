/*
 * Toggles the home screen's start-side drawer from the drawer button, closing it when open and
 * opening it otherwise.
 */
package com.zentania.dt11.app.activities

import android.view.View

import androidx.core.view.GravityCompat

class DrawerToggleListener(private val home: ActivityHome) : View.OnClickListener {
    override fun onClick(view: View) {
        val drawer = home.drawerLayout
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            drawer.openDrawer(GravityCompat.START)
        }
    }
}
