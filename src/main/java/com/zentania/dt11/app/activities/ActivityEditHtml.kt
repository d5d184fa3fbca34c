package com.zentania.dt11.app.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.newstar.teams11.R
import app.databinding2.ActivityEditHtmlBinding
import com.teams.app.core.base.BaseActivity

class ActivityEditHtml : BaseActivity() {
    private lateinit var binding: ActivityEditHtmlBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_html)
        // With no "DETAIL" extra the field receives null and starts empty.
        binding!!.etDetail.setText(intent.getStringExtra("DETAIL"))
        binding!!.myWebView.setWebViewClient(ActivityEditHtmlWebViewClient())
        binding!!.chkEnable.setOnCheckedChangeListener(ActivityEditHtmlCheckedListener(this))
        binding!!.btnSave.setOnClickListener(ActivityEditHtmlSaveClickListener(this))
    }

    private fun loadHtml() {
        // The text is loaded as raw HTML with UTF-8, so the view renders exactly what was typed
        // into the field.
        binding!!.myWebView.loadData(getInputText(binding!!.etDetail), "text/html", "UTF-8")
    }
}
