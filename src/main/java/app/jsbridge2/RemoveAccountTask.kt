/*
 * Answers bindCard with the card the payments module binds, sent as a JSON element. When binding
 * fails, it answers with a JS error instead.
 */
package app.jsbridge2

import com.yandex.go.platform.js_api.JsNativeApi
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonElement

/** goplatform.bindCard: binds a new card through the payments and answers with the bound card. */
class RemoveAccountTask(
    val api: JsNativeApi,
    val id: String,
    completion: Continuation<Unit>?,
    val args: Array<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The whole args array goes to bind as received.
        api.payments.bind(args)
            .onSuccess { api.sendResult("goplatform.bindCard", id, it, JsonElement.serializer(), false) }
            .onFailure { JsNativeApi.sendJsError(api, "goplatform.bindCard", id, JsNativeApi.toJsError(api, it)) }
    }
}
