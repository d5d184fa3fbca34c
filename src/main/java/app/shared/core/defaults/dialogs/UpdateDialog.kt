/*
 * Builds the update prompt from the given layout through the update binding. The dialog fills the
 * screen width, and its release notes are rendered from HTML. Both buttons go to one listener,
 * which tells them apart by view id.
 */
package app.shared.core.defaults.dialogs

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding2.DialogAskUpdateBinding
import com.zentania.dt11.app.models.ModelSettings
import com.zentania.dt11.app.utils.WebUtils

/**
 * Asks for an app update with the release notes; Later is hidden for a critical update.
 */
class UpdateDialog(
    activity: Activity,
    layoutRes: Int,
    settings: ModelSettings,
    listener: View.OnClickListener
) : Dialog(activity) {

    init {
        val binding = DataBindingUtil.inflate<DialogAskUpdateBinding>(
            LayoutInflater.from(activity), layoutRes, null, false
        )
        setContentView(binding.root)
        // Applied after setContentView, so the dialog spans the screen width and wraps its content
        // height.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.tvReleaseNotes.text = WebUtils.fromHtml(settings.release_notes)
        binding.btnUpdate.setOnClickListener(listener)
        binding.btnLater.setOnClickListener(listener)
        // Compared with true, so a null flag counts as non-critical and keeps Later.
        if (settings.is_critical_update == true) {
            binding.btnLater.visibility = View.GONE
        }
    }
}
