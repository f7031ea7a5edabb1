/*
 * Logs out through the bridge's account delegate. It answers callbackId with a null result on
 * success, or with the failure's message.
 */
package app.jsbridge2

import app.account.flow.AccountDelegateImpl
import com.yandex.go.platform.js_api.JsNativeApi
import kotlinx.serialization.builtins.serializer

suspend fun logoutCoroutine(api: JsNativeApi, callbackId: String) {
    val account = api.accountDelegate as AccountDelegateImpl
    val result = account.logout()
    if (result.isSuccess) {
        api.sendResult("goplatform.private.portalAuth.logout", callbackId, null, String.serializer(), false)
    }
    // A failure with no message falls back to a fixed text, so the error reply is never empty.
    result.exceptionOrNull()?.let {
        api.sendError("goplatform.private.portalAuth.logout", callbackId, it.message ?: "Unexpected error during logout")
    }
}
