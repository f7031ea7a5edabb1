/*
 * Passes the page's updateSession call to the account delegate and reports the outcome under the
 * call id: an empty result on success, otherwise the failure as converted by
 * JsNativeApi.toJsError.
 */
package app.jsbridge2

import com.yandex.go.platform.js_api.JsNativeApi
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.builtins.serializer

/** goplatform.updateSession: refreshes the account's web session cookies. */
class UpdateSessionTask(
    val api: JsNativeApi,
    val id: String,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        api.accountDelegate.updateAuth()
            .onSuccess { api.sendResult("goplatform.updateSession", id, null, String.serializer(), false) }
            .onFailure { api.sendError("goplatform.updateSession", id, JsNativeApi.toJsError(api, it)) }
    }
}
