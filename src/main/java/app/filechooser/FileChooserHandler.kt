package app.filechooser

import android.app.Activity
import android.net.Uri
import android.view.ContextThemeWrapper
import android.content.Intent
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import app.activity.ActivityHost
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * One web view's file choosing: processParams opens the system picker (offering the camera too
 * when the page takes images) and keeps what comes back; processCallback hands it to the page.
 */
class FileChooserHandler(context: ContextThemeWrapper, private val host: ActivityHost) {
    private val imageCapture = ImageCaptureHelper(context)
    private var chosen: Array<Uri>? = null

    suspend fun processParams(params: WebChromeClient.FileChooserParams) {
        val capture = imageCapture.buildCaptureIntent(params)
        val intent = Intent.createChooser(params.createIntent(), params.title)
        if (capture != null) intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(capture))
        val result = coroutineScope {
            val pending = async(start = CoroutineStart.UNDISPATCHED) { host.awaitResult(REQUEST_CODE) }
            host.startActivityForResult(intent, REQUEST_CODE)
            pending.await()
        }
        chosen = parseResult(result.resultCode, result.data)
    }

    /** The picked files: several in the clip data, one as the data, or the camera's photo (no data). */
    private fun parseResult(resultCode: Int, data: Intent?): Array<Uri>? {
        if (resultCode != Activity.RESULT_OK) return null
        val clip = data?.clipData
        if (clip != null) return Array(clip.itemCount) { clip.getItemAt(it).uri }
        return (data?.data ?: imageCapture.captureUri)?.let { arrayOf(it) }
    }

    suspend fun processCallback(callback: ValueCallback<Array<Uri>>?) {
        FileChooserCallback.Value(callback).invoke(chosen)
        chosen = null
    }

    companion object {
        /**
         * Distinct from the other codes the platform screen hands its results on under (it hands every
         * result to both its own results and the app-wide ones): 1005 was the logout sheet's, so the
         * sheet's result ended a file input opened meanwhile and the picked file was dropped.
         */
        const val REQUEST_CODE = 1007
    }
}
