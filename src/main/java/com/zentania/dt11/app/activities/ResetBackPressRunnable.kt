/*
 * Clears the home screen's back-press flag, ending the two-second exit window.
 */
package com.zentania.dt11.app.activities

class ResetBackPressRunnable(private val home: ActivityHome) : Runnable {
    override fun run() {
        home.backPressedOnce = false
    }
}
