package app.webview2

import app.filechooser.FileChooserHandler

/** What a web view's file choosing runs on: the camera permission and the chooser session. */
interface WebViewOwner {
    val permissionRequester: PermissionCheck

    val session: FileChooserHandler

    interface PermissionCheck {
        /** True once the camera may be used (asked for when it may not yet). */
        suspend fun request(): Boolean
    }
}
