/*
 * Answers getPushToken with the Firebase messaging token, blocking on its task until the token
 * arrives.
 */
package app.jsbridge2

import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.yandex.go.platform.js_api.JsNativeApi
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.builtins.serializer

/** goplatform.getPushToken: the device's push token (runs on the IO dispatcher, so it may wait). */
class GetPushTokenTask(
    val api: JsNativeApi,
    val id: String,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Tasks.await blocks the calling thread and throws if the task fails or the wait is
        // interrupted. runCatching turns that into an error reply so the exception does not
        // escape.
        runCatching { Tasks.await(FirebaseMessaging.getInstance().token) }
            .onSuccess { api.sendResult("goplatform.getPushToken", id, it, String.serializer(), false) }
            .onFailure { api.sendError("goplatform.getPushToken", id, JsNativeApi.toJsError(api, it)) }
    }
}
