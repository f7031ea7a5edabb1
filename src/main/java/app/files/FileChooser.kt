/*
 * Supplies a web view's file picking: session runs the picker through activityStarter, and
 * permissionRequester says whether the camera may be used. Both need context to be a
 * ContextThemeWrapper, and the permission request also needs its base context to be a
 * PlatformActivity.
 */
package app.files

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import app.activity.ActivityResultBridge
import app.filechooser.FileChooserHandler
import app.webview2.WebViewOwner
import com.yandex.go.ui.PlatformActivity

/** Picks files for the page's file inputs through the activity's result bridge. */
class FileChooser(
    @JvmField val context: Context,
    @JvmField val activityStarter: ActivityResultBridge,
    @JvmField val resultDispatcher: ActivityResultBridge,
) : WebViewOwner {
    override val session = FileChooserHandler(context as ContextThemeWrapper, activityStarter)

    override val permissionRequester = object : WebViewOwner.PermissionCheck {
        override suspend fun request(): Boolean {
            // A permission that is already held answers true without prompting the user.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                return true
            }
            val activity = (context as ContextThemeWrapper).baseContext as PlatformActivity
            // True only when the collection the requester returns contains CAMERA.
            return Manifest.permission.CAMERA in activity.component.permissionRequester.request(arrayOf(Manifest.permission.CAMERA))
        }
    }
}
