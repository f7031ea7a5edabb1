package app.jsbridge2

import com.yandex.go.platform.js_api.JsNativeApi
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.builtins.serializer

/** goplatform.getAccountType: the stored type of the signed-in account (null when signed out). */
class ReportContinuation(
    val api: JsNativeApi,
    val id: String,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        api.sendResult("goplatform.getAccountType", id, api.accountDelegate.getAccountType(), String.serializer(), false)
    }
}
