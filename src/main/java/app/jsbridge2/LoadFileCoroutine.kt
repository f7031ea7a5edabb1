/*
 * Handles a page request to load a file. It decodes the payload into a JsFile, passes that to
 * fileLoader, and answers module and requestId with either an error message or an empty success.
 */
package app.jsbridge2

import app.account.FileLocator
import com.yandex.go.platform.js_api.JsNativeApi
import com.yandex.go.platform.js_api.models.JsFile
import kotlinx.serialization.json.Json
import kotlinx.serialization.builtins.serializer

suspend fun loadFileCoroutine(
    jsApi: JsNativeApi,
    loader: FileLocator,
    payload: String,
    module: String,
    requestId: String,
    fileLoader: FileLoader
) {
    // Only malformed input is reported back to the page; other exceptions propagate
    val result = try {
        // kotlinx.serialization's SerializationException extends IllegalArgumentException, so
        // decode failures are caught below, not just argument errors.
        Result.success(Json.Default.decodeFromString(loader, payload))
    } catch (e: IllegalArgumentException) {
        Result.failure(e)
    }

    result.onFailure { throwable ->
        jsApi.sendError(module, requestId, throwable.message ?: "")
    }
    // Stopping here means the page gets one reply only; going on would make getOrThrow rethrow the
    // decode error.
    if (result.isFailure) return

    val loaded = fileLoader.load(result.getOrThrow() as JsFile)
    loaded.onFailure { throwable ->
        jsApi.sendError(module, requestId, throwable.message ?: "")
    }
    loaded.onSuccess {
        jsApi.sendResult(module, requestId, null, String.serializer(), false)
    }
}
