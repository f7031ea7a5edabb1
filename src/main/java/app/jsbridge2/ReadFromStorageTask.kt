/*
 * Answers readFromStorage with the value the native state's repository holds under the key
 * args[0], sent as a string. A call with no key gets an error reply instead.
 */
package app.jsbridge2

import com.yandex.go.platform.js_api.JsNativeApi
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.builtins.serializer

/** goplatform.readFromStorage: the value the page stored under args[0], or null. */
class ReadFromStorageTask(
    val api: JsNativeApi,
    val id: String,
    completion: Continuation<Unit>?,
    val args: Array<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val key = args.firstOrNull()
        // An empty args array gives "Empty param" rather than an index error.
        if (key == null) {
            api.sendError("goplatform.readFromStorage", id, "Empty param")
            return
        }
        api.sendResult("goplatform.readFromStorage", id, api.nativeState.repository.get(key), String.serializer(), false)
    }
}
