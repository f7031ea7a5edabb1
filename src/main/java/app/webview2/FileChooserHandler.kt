package app.webview2

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import app.filechooser.FileChooserCallback
import kotlinx.coroutines.CoroutineScope

internal class FileChooserHandler(
    private val owner: WebViewOwner,
    private val fileChooserParams: WebChromeClient.FileChooserParams,
    private val filePathCallback: ValueCallback<Array<Uri>>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Files are only chosen once the permission request has been granted
        val reception = owner.permissionRequester.request()
        // If the permission is refused, the page's callback is answered with no file: a web view whose callback is never answered opens no chooser again.
        if (reception) {
            owner.session.processParams(this.fileChooserParams)
            owner.session.processCallback(this.filePathCallback)
        }
        if (!reception) FileChooserCallback.Invalidated(this.filePathCallback).invoke(null)
    }
}
