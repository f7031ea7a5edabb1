/*
 * Answers getUUID with the metrics library's installation UUID, read for the hosting activity.
 * There is no error branch, so whatever AppMetrica returns is sent as the result.
 */
package app.jsbridge2

import com.yandex.go.platform.js_api.JsNativeApi
import io.appmetrica.analytics.AppMetrica
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.builtins.serializer

/** goplatform.getUUID: the metrics SDK's UUID of this installation. */
class GetUuidTask(
    val api: JsNativeApi,
    val id: String,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        api.sendResult("goplatform.getUUID", id, AppMetrica.getUuid(api.activity), String.serializer(), false)
    }
}
