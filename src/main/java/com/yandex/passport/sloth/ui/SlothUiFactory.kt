package com.yandex.passport.sloth.ui

import android.annotation.SuppressLint
import android.webkit.WebView

/** Sets up the web views sloth pages run in: the pages need JavaScript and DOM storage. */
class SlothUiFactory {
    @SuppressLint("SetJavaScriptEnabled")
    fun configure(webView: WebView): WebView = webView.apply {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.allowFileAccess = false
        settings.allowContentAccess = false
    }
}
