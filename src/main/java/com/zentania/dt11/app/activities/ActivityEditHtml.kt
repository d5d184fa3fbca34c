/*
 * Loads the "DETAIL" extra into an editable field and can render that text as HTML in a WebView.
 * The checkbox and save-button listeners receive this activity.
 */
package com.zentania.dt11.app.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.newstar.teams11.R
import app.databinding2.ActivityEditHtmlBinding
import app.shared.core.defaults.base.BaseActivity
import app.util.NewsWebViewClient

class ActivityEditHtml : BaseActivity() {
    internal lateinit var binding: ActivityEditHtmlBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_html)
        binding.etDetail.setText(intent.getStringExtra("DETAIL"))
        binding.myWebView.setWebViewClient(NewsWebViewClient())
        binding.chkEnable.setOnCheckedChangeListener(ActivityEditHtmlCheckedListener(this))
        binding.btnSave.setOnClickListener(ActivityEditHtmlSaveClickListener(this))
    }

    internal fun loadHtml() {
        // Reads the field's current text on each call, with no base URL or history URL.
        binding.myWebView.loadDataWithBaseURL(null, getInputText(binding.etDetail), "text/html", "UTF-8", null)
    }
}
