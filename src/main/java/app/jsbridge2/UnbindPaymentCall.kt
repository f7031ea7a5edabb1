/*
 * Passes the page's arguments unchanged to the payments unbind operation and answers JavaScript
 * under the goplatform.private.payments.unbind name, keyed by requestId so the page can match the
 * reply.
 */
package app.jsbridge2

import com.yandex.go.platform.js_api.JsNativeApi
import kotlinx.serialization.json.JsonElement

internal class UnbindPaymentCall(
    private val api: JsNativeApi,
    private val requestId: String,
    private val args: Array<String>,
) {
    suspend fun execute() {
        // unbind returns a Result, so only one reply is sent: on success its JSON response goes
        // back as-is; on failure the exception is first mapped with toJsError.
        api.payments.unbind(args)
            .onSuccess { response ->
                api.sendResult(
                    "goplatform.private.payments.unbind",
                    requestId,
                    response,
                    JsonElement.serializer(),
                    false
                )
            }
            .onFailure { exception ->
                JsNativeApi.sendJsError(
                    api,
                    "goplatform.private.payments.unbind",
                    requestId,
                    JsNativeApi.toJsError(api, exception)
                )
            }
    }
}
