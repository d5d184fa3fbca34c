package app.util

import android.webkit.WebViewClient

/**
 * Keeps pages opened from the shown HTML inside the WebView.
 */
class NewsWebViewClient : WebViewClient()
