/*
 * Builds its layout in code, with one centred button and no XML. A tap saves the flag, forwards
 * this screen's launch extras to the home screen and finishes.
 */
package com.zentania.dt11.app.activities

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import app.shared.core.defaults.base.BaseActivity
import app.util.AppPreferences
import com.newstar.teams11.R

/**
 * Shown until OPENED_SECOND_TIME is set; its one button sets the flag and opens the home screen.
 */
class IntroActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val button = Button(this)
        button.setText(R.string.get_started)
        // The activity's own onClick handles the tap.
        button.setOnClickListener(this)
        val layout = FrameLayout(this)
        layout.addView(button, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        setContentView(layout)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // Saved before navigating, so the flag is set even if the home screen fails to open.
        AppPreferences.getInstance().saveBoolean("OPENED_SECOND_TIME", true)
        val intent = Intent(this, ActivityHome::class.java)
        openIntentExtras(intent)
        startActivity(intent)
        // Finishing removes the intro from the back stack, so Back from home does not return here.
        finish()
    }
}
