/*
 * Lets an operator enter a user's email and a subscription end date, then writes that date onto
 * the matching Firestore user document. Click and Firestore completion listeners are built with
 * this activity, and its internal members are open so those listeners can reach it.
 * binding.activation is set in onCreate and read with !!, so nothing may touch it before onCreate
 * runs.
 */
package com.zentania.dt11.app.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.google.firebase.firestore.SetOptions
import com.newstar.teams11.R
import com.zentania.dt11.app.firebase.FirestoreUrls
import com.zentania.dt11.app.models.ModelActivation
import com.zentania.dt11.app.models.User
import app.databinding2.ActivityActivatePlanBinding
import app.util.CommonUtils
import app.shared.core.defaults.base.BaseActivity

class ActivatePlanActivity : BaseActivity() {
    lateinit var binding: ActivityActivatePlanBinding

    internal val isActivationValid: Boolean
        get() {
            val activation = binding.activation!!
            if (isInvalidEmail(activation.email)) {
                showMessage(getString(R.string.msg_error_invalid_email));
                return false;
            }
            // onCreate seeds the current time, so 0 appears only if the value is reset later.
            if (activation.endTimeMilli == 0L) {
                showMessage(getString(R.string.enter_end_date));
                return false;
            }
            return true;
        }

    internal fun saveUserPlan(user: User, userId: String) {
        val activation = binding.activation!!

        // Stored as the decimal millisecond count, so 1500L becomes "1500".
        user.subscriptionEndDate=(activation.endTimeMilli).toString()
        showProgress(getString(R.string.activating_plan))
        // With merge, document fields that this write leaves out are kept.
        FirestoreUrls.getInstance().usersCollection().document(userId)
                .set(user, SetOptions.merge()).addOnCompleteListener(ActivatePlanCompleteListener(this))
    }

    internal fun openPicker() {
        showDatePicker(ActivatePlanEndDateListener(this))
    }

    internal fun findUserByEmail() {
        CommonUtils.getInstance().hideKeyboard(this)
        showProgress(getString(R.string.finding_user))
        FirestoreUrls.getInstance().usersCollection()
                .whereEqualTo("email", binding.activation?.email)
                .get()
                .addOnCompleteListener(ActivatePlanQueryListener(this))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_activate_plan)
        binding.btnSubmit.setOnClickListener(ActivatePlanSubmitClickListener(this))
        binding.btnPicker.setOnClickListener(ActivatePlanButtonClickListener(this))
        binding.activation = ModelActivation()
        // Defaults the end date to now so a fresh form passes the zero check.
        binding.activation!!.endTimeMilli = System.currentTimeMillis()
    }
}
