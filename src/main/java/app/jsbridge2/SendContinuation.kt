/*
 * Answers the page's getDeviceId call at once with the id the metrics SDK reports for the
 * activity, sent as a String result under the call's id; nothing is stored.
 */
package app.jsbridge2

import com.yandex.go.platform.js_api.JsNativeApi
import io.appmetrica.analytics.AppMetrica
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.builtins.serializer

/** goplatform.getDeviceId: the metrics SDK's device id (null until it has one). */
class SendContinuation(
    val api: JsNativeApi,
    val id: String,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        api.sendResult("goplatform.getDeviceId", id, AppMetrica.getDeviceId(api.activity), String.serializer(), false)
    }
}
