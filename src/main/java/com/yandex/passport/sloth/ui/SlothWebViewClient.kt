package com.yandex.passport.sloth.ui

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.yandex.passport.sloth.SlothCoordinator
import com.yandex.passport.sloth.ui.dependencies.WishConsumer
import com.yandex.passport.sloth.ui.webview.OtherWebViewError
import com.yandex.passport.sloth.ui.webview.SslWebViewError
import com.yandex.passport.sloth.ui.webview.WebViewError

/**
 * The sloth page's web view client. A failed load of the page itself is kept in [lastError];
 * an SSL failure is never passed over: the load is cancelled and the host is asked to close
 * the screen (wish 2). Where the page goes, the shown [session]'s URL processor decides.
 */
open class SlothWebViewClient(
    private val wishConsumer: WishConsumer,
    @JvmField val uiFactory: SlothUiFactory,
) : WebViewClient() {
    var lastError: WebViewError? = null
        private set

    /** The session the page belongs to (its return URL ends it); none yet, the page goes on. */
    var session: SlothCoordinator? = null

    @Deprecated("The request form hands its URL on to this one.")
    override fun shouldOverrideUrlLoading(view: WebView, url: String) = session?.urlProcessor?.handleUrl(url) ?: false

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        if (request.isForMainFrame) {
            lastError = OtherWebViewError(error.errorCode, request.url.toString())
        }
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        handler.cancel()
        lastError = SslWebViewError(error)
        wishConsumer.accept(2)
    }
}
