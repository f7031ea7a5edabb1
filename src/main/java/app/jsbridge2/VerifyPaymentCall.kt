/*
 * Passes the page's arguments to the payments verify operation and answers JavaScript under
 * goplatform.private.payments.verify, keyed by requestId.
 */
package app.jsbridge2

import com.yandex.go.platform.js_api.JsNativeApi
import kotlinx.serialization.builtins.serializer

internal class VerifyPaymentCall(
    private val api: JsNativeApi,
    private val requestId: String,
    private val args: Array<String>,
) {
    suspend fun execute() {
        api.payments.verify(args)
            .onSuccess {
                // Success carries a null result, so the page learns only that verification passed;
                // on failure the exception is mapped with toJsError and sent as an error.
                api.sendResult(
                    "goplatform.private.payments.verify",
                    requestId,
                    null,
                    String.serializer(),
                    false
                )
            }
            .onFailure { exception ->
                JsNativeApi.sendJsError(
                    api,
                    "goplatform.private.payments.verify",
                    requestId,
                    JsNativeApi.toJsError(api, exception)
                )
            }
    }
}
