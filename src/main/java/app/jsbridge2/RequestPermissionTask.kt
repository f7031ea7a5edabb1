/*
 * Answers the private systemPermissions.request call. It maps the page's permission name to its
 * Android permissions, asks the user through the permission requester, and replies with the
 * resulting state's value.
 */
package app.jsbridge2

import com.yandex.go.platform.js_api.JsNativeApi
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.builtins.serializer
import mapping.PermissionNames
import permissions.GlrPermissionState

/** goplatform.private.systemPermissions.request: asks the user for the permission named by args[0]. */
class RequestPermissionTask(
    val api: JsNativeApi,
    val id: String,
    completion: Continuation<Unit>?,
    val args: Array<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val permission = PermissionNames.fromName(args[0])
        if (permission == null) {
            // An unknown name is echoed back in the error text.
            api.sendError("goplatform.private.systemPermissions.request", id, "Wrong permission name: " + args[0])
            return
        }
        val granted = api.permissionsHandler.permissionChecker.permissionRequester.request(permission.androidPermissions)
        // An empty answer gives DENIED. Any non-empty answer gives GRANTED, even one holding only
        // some of the permission's Android permissions.
        val state = if (granted.isEmpty()) GlrPermissionState.DENIED else GlrPermissionState.GRANTED
        api.sendResult("goplatform.private.systemPermissions.request", id, state.value, String.serializer(), false)
    }
}
