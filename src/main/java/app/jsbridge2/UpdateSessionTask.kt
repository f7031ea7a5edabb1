package app.jsbridge2

import app.bradenix.runSuspendCatching
import com.yandex.go.platform.js_api.JsNativeApi
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.builtins.serializer

/**
 * goplatform.updateSession: refreshes the account's web session cookies. The SDK's refusal of the
 * account's authorization URL (its PassportIOException, which LoginFlow does not turn into an empty
 * URL) is the page's error too.
 */
class UpdateSessionTask(
    val api: JsNativeApi,
    val id: String,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runSuspendCatching { api.accountDelegate.updateAuth().getOrThrow() }
            .onSuccess { api.sendResult("goplatform.updateSession", id, null, String.serializer(), false) }
            .onFailure { api.sendError("goplatform.updateSession", id, JsNativeApi.toJsError(api, it)) }
    }
}
