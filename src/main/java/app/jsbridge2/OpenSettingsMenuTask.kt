/*
 * Answers openSettingsMenu by starting the system's app-details settings screen, then replying
 * with a null result.
 */
package app.jsbridge2

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.yandex.go.platform.js_api.JsNativeApi
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.builtins.serializer

/** goplatform.openSettingsMenu: opens the system settings page of this app. */
class OpenSettingsMenuTask(
    val api: JsNativeApi,
    val id: String,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val activity = api.host.activity
        // The package: URI built from the activity's own package name selects this app's details
        // page.
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
        // The reply is sent right after the start request, not when the user comes back.
        api.sendResult("goplatform.openSettingsMenu", id, null, String.serializer(), false)
    }
}
