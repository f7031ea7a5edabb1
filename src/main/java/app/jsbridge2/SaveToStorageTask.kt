/*
 * Handles the page's saveToStorage call by putting one key and value into the native state's
 * repository, then answering the call id with an empty result.
 */
package app.jsbridge2

import com.yandex.go.platform.js_api.JsNativeApi
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.builtins.serializer

/** goplatform.saveToStorage: stores args[1] under the key args[0]. */
class SaveToStorageTask(
    val api: JsNativeApi,
    val id: String,
    completion: Continuation<Unit>?,
    val args: Array<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With fewer than two args the call is answered with an error and nothing is stored; any
        // args after the second are ignored.
        if (args.size < 2) {
            api.sendError("goplatform.saveToStorage", id, "key and value required")
            return
        }
        api.nativeState.repository.put(args[0], args[1])
        api.sendResult("goplatform.saveToStorage", id, null, String.serializer(), false)
    }
}
