package app.jsbridge2

import com.yandex.go.platform.js_api.JsNativeApi
import com.yandex.go.platform.js_api.models.JsFilesContent
import com.yandex.go.platform.js_api.models.JsTextContent
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

internal class BindPaymentCall(
    private val api: JsNativeApi,
    private val json: KSerializer<JsTextContent>,
    private val payload: String,
    private val callbackName: String,
    private val bridgeRequestId: String,
    private val args: Array<String>,
    private val service: JsNativeApi,
) {
    suspend fun execute() {
        // Only IllegalArgumentException from decoding becomes an error reply; any other exception
        // leaves execute unhandled.
        val decoded = try {
            Result.success(Json.decodeFromString(json, payload))
        } catch (e: IllegalArgumentException) {
            Result.failure(e)
        }
        decoded.onFailure {
            api.sendError(
                callbackName,
                bridgeRequestId,
                it.message.orEmpty()
            )
        }
        // After a decode failure the error has already been sent, so returning here keeps a result
        // from following it.
        val paymentData = decoded.getOrElse { return }
        // The second argument is optional; if it cannot be decoded it is ignored
        val config = args.getOrNull(1)
            ?.let {
                try {
                    Json.decodeFromString(JsFilesContent.serializer(), it)
                } catch (e: IllegalArgumentException) {
                    null
                }
            }
        // shareIntent runs on the default dispatcher (M_2.c, DefaultCoroutineDispatchers' default), so the
        // files' decoding and writing hold no main thread, and the reply is sent after it returns;
        // success carries no payload.
        val shared = try {
            Result.success(withContext(Dispatchers.Default) { shareIntent(service.sharing, paymentData, config) })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        shared
            .onFailure {
                api.sendError(
                    callbackName,
                    bridgeRequestId,
                    it.message.orEmpty()
                )
            }
            .onSuccess { api.sendResult(callbackName, bridgeRequestId, null, Unit.serializer(), false) }
    }
}
