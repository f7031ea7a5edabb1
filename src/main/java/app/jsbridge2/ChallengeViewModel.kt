/*
 * Answers the page's getUserInfo call in one of three ways: with the signed-in user as a
 * five-field JSON object, with JSON null when the delegate reports no user, or with an error built
 * by toJsError when the lookup fails.
 */
package app.jsbridge2

import com.yandex.go.platform.js_api.JsNativeApi
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** goplatform.getUserInfo: the signed-in user, or null when no one is signed in. */
class ChallengeViewModel(
    val api: JsNativeApi,
    val id: String,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        api.accountDelegate.getUserInfo()
            .onSuccess { user ->
                val json: JsonElement = if (user == null) JsonNull else buildJsonObject {
                    // Each field is put as the user object holds it; a null field is written as
                    // JSON null.
                    put("uid", user.uid)
                    put("login", user.login)
                    put("displayName", user.displayName)
                    put("firstName", user.firstName)
                    put("avatarUrl", user.avatarUrl)
                }
                // JsonElement's serializer covers both the object and the null reply.
                api.sendResult("goplatform.getUserInfo", id, json, JsonElement.serializer(), false)
            }
            .onFailure { api.sendError("goplatform.getUserInfo", id, JsNativeApi.toJsError(api, it)) }
    }
}
