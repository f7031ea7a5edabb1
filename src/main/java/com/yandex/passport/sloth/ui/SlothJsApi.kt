package com.yandex.passport.sloth.ui

import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.yandex.passport.sloth.SlothCoordinator
import kotlinx.coroutines.launch

/**
 * The JS API the account web pages call: `window.nativeAMAndroid.request(json)` sends a command
 * (see CommandParser); its reply comes back as `window.nativeAMResponse(reply)`.
 */
class SlothJsApi(private val coordinator: SlothCoordinator, private val webView: WebView) {

    fun attach() = webView.addJavascriptInterface(WebAmJsInterface(), INTERFACE_NAME)

    inner class WebAmJsInterface {
        /** Called by the page on a background thread; the command runs on the session's scope. */
        @JavascriptInterface
        fun request(json: String?) {
            coordinator.coroutineScope.launch { processRequestCoroutine(this@WebAmJsInterface, json) }
        }

        suspend fun processRequest(json: String?) {
            val reply = coordinator.commandInterpreter.dispatch(coordinator.params, json ?: return)
            webView.post { webView.evaluateJavascript("window.$CALLBACK_NAME($reply);", null) }
        }
    }

    companion object {
        const val INTERFACE_NAME = "nativeAMAndroid"
        const val CALLBACK_NAME = "nativeAMResponse"
    }
}
