/*
 * Shows one news item passed in through the intent. It renders the item's HTML body in a WebView
 * and shows a banner ad. It can also delete the item from Firestore, open it for editing, or share
 * it. processIntent must fill binding.news before anything reads it, because every later method
 * dereferences it with !!. onDestroy releases both the WebView and the banner helper made in
 * setupAds.
 */
package com.zentania.dt11.app.activities

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.facebook.ads.AdSize
import com.newstar.teams11.R
import com.zentania.dt11.app.ads.AdScreen
import com.zentania.dt11.app.ads.BannerAdManager
import com.zentania.dt11.app.firebase.FirestoreUrls
import com.zentania.dt11.app.models.ModelNews
import com.zentania.dt11.app.utils.WebUtils
import app.databinding2.NewsDetailBinding
import app.util.AdManager
import app.util.AnalyticsTracker
import app.util.NewsWebViewClient
import app.shared.core.defaults.base.BaseActivity

class NewsDetailActivity : BaseActivity() {

    private val TAG = this::class.java.simpleName
    fun getTag(): String {
        return TAG
    }

    lateinit var binding: NewsDetailBinding
    private var adHelper: BannerAdManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_detail)
        // This must run before the body is read on the next lines, because binding.news is only
        // set here.
        processIntent()
        binding.activity = this
        val html = binding.news!!.body
        binding.myWebView.webViewClient = NewsWebViewClient()
        // The body is an HTML string rather than a URL, so it is loaded as data with no base URL
        // and no history URL.
        binding.myWebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
        setupAds()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tears down the WebView through WebUtils, then frees the banner. adHelper is null if
        // setupAds never ran.
        WebUtils.destroyWebView(this, binding.myWebView)
        adHelper?.destroy()
    }

    private fun processIntent() {
        // Requires a ModelNews under PUT_EXTRA_BUNDLE; if the extra is missing or of another type,
        // the cast throws and onCreate fails.
        binding.news = intent.getSerializableExtra("PUT_EXTRA_BUNDLE") as ModelNews
    }

    fun deleteNews() {
        // Deletes the Firestore document whose key is the news id. The success and failure
        // listeners handle the outcome asynchronously.
        val collection = FirestoreUrls.getInstance().newsCollection()
        val document = collection.document(binding.news!!.id)
        val task = document.delete()
        task.addOnSuccessListener(NewsDeleteSuccessListener(this))
        task.addOnFailureListener(NewsDeleteFailureListener(this))
    }

    fun editNews() {
        val intent = Intent(this, PostNewsActivity::class.java)
        // Hands the same ModelNews to PostNewsActivity, which sees a non-empty id and therefore
        // updates the existing document instead of adding a new one.
        startActivity(intent.putExtra("PUT_EXTRA_BUNDLE", binding.news))
        finish()
    }

    fun shareOther() {
        AdManager.getInstance().shareText(
            this,
            getString(R.string.update_from) + getString(R.string.app_name),
            buildShareText()
        )
        AnalyticsTracker.track(this, "share_other", "news")
    }

    fun shareFacebook() {
        AdManager.getInstance().shareTextWithPackage(
            this,
            "com.facebook.katana",
            getString(R.string.update_from) + getString(R.string.app_name),
            buildShareText()
        )
        AnalyticsTracker.track(this, "facebook", "news")
    }

    fun shareWhatsapp() {
        AnalyticsTracker.track(this, "whatsapp", "news")
        AdManager.getInstance().shareTextWithPackage(
            this,
            "com.whatsapp",
            getString(R.string.update_from) + getString(R.string.app_name),
            buildShareText()
        )
    }

    /**
     * Builds the share text from lines in this order: the title, the body converted to plain text,
     * a blank line, the localized "you can see" text followed by the app name, and then the store
     * address.
     */
    private fun buildShareText(): String {
        var share = ""
        share += "${binding.news!!.title}\n"
        share += "${WebUtils.toPlainText(binding.news!!.body)}\n"
        share += "\n"
        share += "${getString(R.string.you_can_see)} ${getString(R.string.app_name)}"
        share += "\n"
        share += "https://play.google.com/store/apps/details?id=com.example.app"
        return share
    }
    private fun setupAds() {
        // The helper is kept in a field so that onDestroy can destroy it. Both the Audience
        // Network size and the AdMob size are set before applyConfig picks the ads for this
        // screen.
        adHelper = BannerAdManager(this, binding.adContainer)
        adHelper!!.setBannerSize(AdSize.BANNER_HEIGHT_50)
        adHelper!!.setAdmobSize(com.google.android.gms.ads.AdSize.BANNER)
        adHelper!!.applyConfig(AdScreen.NEWS_DETAIL)
    }
}
