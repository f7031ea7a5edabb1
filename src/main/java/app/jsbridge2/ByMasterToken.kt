package app.jsbridge2

import com.yandex.go.platform.js_api.JsNativeApi
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.builtins.serializer

/**
 * goplatform.login: opens the account SDK's sign-in and answers with the signed-in user's uid. It runs
 * where JsNativeMethodAdapter starts it (its IO dispatcher): the login flow's synchronous SDK calls after
 * the sign-in (account, authorization URL, token, each a provider call with the SDK's network behind it)
 * held the main thread while the whole login ran on the main dispatcher (mended).
 */
class ByMasterToken(
    val api: JsNativeApi,
    val id: String,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        api.accountDelegate.login()
            .onSuccess { api.sendResult("goplatform.login", id, it?.uid?.toString(), String.serializer(), false) }
            .onFailure { api.sendError("goplatform.login", id, JsNativeApi.toJsError(api, it)) }
    }
}
