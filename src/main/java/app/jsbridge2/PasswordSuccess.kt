/*
 * Answers openLinkInBrowser by handing args[0] to whichever app takes an ACTION_VIEW intent for
 * it. It replies with an error when the argument is missing or when no app can open the link.
 */
package app.jsbridge2

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.yandex.go.platform.js_api.JsNativeApi
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.builtins.serializer

/** goplatform.openLinkInBrowser: opens args[0] outside the app. */
class PasswordSuccess(
    val api: JsNativeApi,
    val id: String,
    completion: Continuation<Unit>?,
    val args: Array<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val url = args.firstOrNull()
        // A call with no arguments gets "Empty param" rather than an index error.
        if (url == null) {
            api.sendError("goplatform.openLinkInBrowser", id, "Empty param")
            return
        }
        try {
            api.sharing.activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            // When the exception has no message, the reply names the URL instead; the return keeps
            // a success reply from following the error.
            api.sendError("goplatform.openLinkInBrowser", id, e.message ?: "No activity for $url")
            return
        }
        api.sendResult("goplatform.openLinkInBrowser", id, null, String.serializer(), false)
    }
}
