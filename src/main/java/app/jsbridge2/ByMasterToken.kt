package app.jsbridge2

import com.yandex.go.platform.js_api.JsNativeApi
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.serializer

/** goplatform.login: opens the account SDK's sign-in and answers with the signed-in user's uid. */
class ByMasterToken(
    val api: JsNativeApi,
    val id: String,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) { api.accountDelegate.login() }
            .onSuccess { api.sendResult("goplatform.login", id, it?.uid?.toString(), String.serializer(), false) }
            .onFailure { api.sendError("goplatform.login", id, JsNativeApi.toJsError(api, it)) }
    }
}
