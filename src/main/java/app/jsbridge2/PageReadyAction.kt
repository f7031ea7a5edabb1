/*
 * A no-argument callback whose action is fixed by kind when it is built.
 */
package app.jsbridge2

import app.ext.injectDocument
import com.yandex.go.platform.js_api.JsNativeApi

class PageReadyAction(private val api: JsNativeApi, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            // Kind 0 injects the document with the PageReadyToRender marker. Every other kind only
            // calls notifyReady.
            0 -> injectDocument(
                api.webView,
                api.functions,
                api.documentOptions,
                "PageReadyToRender"
            )
            else -> api.notifyReady()
        }
    }
}
