/*
 * Login screen. A tap on the login button reads the trimmed email and password and checks them. It
 * then shows progress and starts a Firebase email sign-in, whose result LoginCompleteListener
 * handles.
 */
package com.zentania.dt11.app.activities

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding2.ActivityLoginBinding
import app.shared.core.defaults.base.BaseActivity
import com.google.firebase.auth.FirebaseAuth
import com.newstar.teams11.R

/**
 * Email and password sign-in; success opens the home screen with this screen's extras.
 */
class LoginActivityNew : BaseActivity() {

    /**
     * Set in onCreate, before any click can arrive.
     */
    lateinit var binding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        binding.btnLogin.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        val email = getInputText(binding.etEmail)
        val password = getInputText(binding.etPassword)
        // Checks run in order and stop at the first problem, so only one message shows; the email
        // check comes first.
        if (isInvalidEmail(email)) {
            showMessage(getString(R.string.msg_error_invalid_email))
            return
        }
        if (isEmptyText(password)) {
            showMessage(getString(R.string.enter_password))
            return
        }
        // Progress stays up until LoginCompleteListener hides it, on success and on failure alike.
        showProgress()
        FirebaseAuth.getInstance().signInWithEmailAndPassword(email, password)
            .addOnCompleteListener(LoginCompleteListener(this))
    }
}
