/*
 * Opens the login screen from the header's login button when a network is available, and otherwise
 * shows a no-internet dialog.
 */
package com.zentania.dt11.app.activities

import android.content.Intent
import android.view.View

import com.newstar.teams11.R

import app.util.CommonUtils

class LoginClickListener(private val home: ActivityHome) : View.OnClickListener {
    override fun onClick(v: View) {
        // Connectivity is checked at click time with the clicked view's context.
        if (CommonUtils.getInstance().isNetworkAvailable(v.context)) {
            val intent = Intent(
                home,
                LoginActivityNew::class.java
            )
            home.startActivity(intent)
        } else {
            CommonUtils.getInstance().createDialog(
                v.context,
                home.getString(R.string.no_internet_connection),
                home.getString(R.string.msg_check_internet)
            ).show()
        }
    }
}
