package app.jsbridge2

import app.webview2.WebViewManager
import com.yandex.go.platform.js_api.JsNativeApi
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.builtins.serializer

/** goplatform.openNewWebLink: opens args[0] in a new window of the app's web view window stack. */
class OpenNewWebLinkTask(
    val api: JsNativeApi,
    val id: String,
    completion: Continuation<Unit>?,
    val args: Array<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val url = args.firstOrNull()
        if (url == null) {
            api.sendError("goplatform.openNewWebLink", id, "Empty param")
            return
        }
        // A window of its own over the main page, as popToMainWindow's closeAll (the first commit's
        // window stack) and dropOtherWindows take it; loading it into the main web view lost the page.
        (api.navigator.windowStackProvider.invoke() as WebViewManager).openWindow(url)
        api.sendResult("goplatform.openNewWebLink", id, null, String.serializer(), false)
    }
}
