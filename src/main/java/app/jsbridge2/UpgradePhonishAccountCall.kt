/*
 * Reads an optional flag from the first argument, asks the account delegate to upgrade the phonish
 * account with it, and answers JavaScript with the lowercased name of the outcome.
 */
package app.jsbridge2

import com.yandex.go.platform.js_api.JsNativeApi
import com.yandex.go.platform.js_api.models.JsUpgradePhonishAccountOptions
import app.account.flow.AccountDelegateImpl
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import app.upgrade.PhonishUpgradeRequest

internal class UpgradePhonishAccountCall(
    private val api: JsNativeApi,
    private val requestId: String,
    private val args: Array<String>,
) {
    suspend fun execute() {
        // With no arguments, arg is empty and fails to decode below.
        val arg = args.firstOrNull().orEmpty()
        val upgradeOptions = try {
            Json.decodeFromString(JsUpgradePhonishAccountOptions.serializer(), arg)
        } catch (e: IllegalArgumentException) {
            // Any undecodable input is treated as absent rather than answered with an error.
            null
        }
        // An absent option sends false; the cast throws ClassCastException out of execute if the
        // delegate is not an AccountDelegateImpl.
        val result = (api.accountDelegate as AccountDelegateImpl).upgradePhonishAccount(
            PhonishUpgradeRequest(
                upgradeOptions?.value ?: false
            )
        )
        // This method never sends an error reply.
        api.sendResult(
            "goplatform.private.portalAuth.upgradePhonishAccount",
            requestId,
            result.name.lowercase(),
            String.serializer(),
            false
        )
    }
}
