/*
 * Builds a camera capture intent for a WebView file chooser. It first gets an output URI on the IO
 * dispatcher and keeps it in captureUri so it can be read later.
 */
package app.filechooser

import android.content.Context
import android.view.ContextThemeWrapper
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.webkit.WebChromeClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

// Helper for capturing images from camera
internal class ImageCaptureHelper(private val context: ContextThemeWrapper) {
    var captureUri: Uri? = null
        private set

    // Build intent for capturing image from camera
    suspend fun buildCaptureIntent(params: WebChromeClient.FileChooserParams): Intent? {
        try {
            // Only entries containing a slash count. For ["application/pdf"] this returns null,
            // while [".png"] filters to an empty list and still allows capture.
            val acceptedTypes = params.acceptTypes.filter { it.contains("/") }
            if (acceptedTypes.isNotEmpty() && !acceptedTypes.any { it.contains("image/") }) {
                return null
            }
            // If this throws IOException, the catch returns null and captureUri keeps its previous
            // value.
            captureUri = requestImageUri(context)
            return Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                putExtra(MediaStore.EXTRA_OUTPUT, captureUri)
            }
        } catch (e: IOException) {
            return null
        }
    }

    // Request image uri for capturing
    @Suppress("UNCHECKED_CAST")
    suspend fun requestImageUri(context: Context): Uri =
        withContext(Dispatchers.IO, CameraImageUriCoroutine(context, null) as suspend CoroutineScope.() -> Uri)
}
