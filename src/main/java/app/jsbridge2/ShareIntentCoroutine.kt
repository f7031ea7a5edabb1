/*
 * Builds and starts a share chooser from a page's text and optional files. Each file's bytes are
 * written to a numbered cache file and turned into a URI with ShareContext.buildShareUri. The URIs
 * are collected in the builder's streams list. A file whose data, write or URI step throws or
 * yields null is skipped, and a thrown error is logged first. The stream count then picks single
 * or multiple send, and the chooser starts only if the activity is not finishing.
 */
package app.jsbridge2

import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import com.yandex.go.platform.js_api.models.JsFilesContent
import com.yandex.go.platform.js_api.models.JsTextContent
import compat.CancelledResult
import java.io.File
import java.io.IOException
import java.util.ArrayList
import v2.CoroutineIntrinsics

fun shareIntent(handler: ShareContext, textContent: JsTextContent, filesContent: JsFilesContent?) {
    val builder = CancelledResult(handler.activity, 1).apply {
        intent.putExtra(Intent.EXTRA_TEXT, textContent.text)
        // The MIME type comes only from the first file, so every attached file is shared under
        // that type; with no files it falls back to text/plain.
        intent.type = filesContent?.files?.firstOrNull()?.mimeType ?: "text/plain"

        val files = filesContent?.files
        if (files != null) {
            for (file in files) {
                val bytes = try {
                    file.data.value
                } catch (e: IllegalArgumentException) {
                    CoroutineIntrinsics.logError(handler.metrica, "JsSharingHandler", e)
                    continue
                } ?: continue
                // externalCacheDir is null when external storage is unavailable; the internal
                // cacheDir is used then.
                val outputDir     = handler.activity.externalCacheDir ?: handler.activity.cacheDir
                // indexOf returns the first equal element, so two equal file entries get the same
                // cache file name.
                val outputFile = File(outputDir, "share${files.indexOf(file)}.data")
                try {
                    // writes the bytes into the cache file
                    com.bumptech.glide.c_2.s0(outputFile, bytes)
                } catch (e: IOException) {
                    CoroutineIntrinsics.logError(handler.metrica, "JsSharingHandler", e)
                    continue
                }
                val uri = try {
                    ShareContext.buildShareUri(handler, outputFile, file.name)
                } catch (e: IllegalArgumentException) {
                    CoroutineIntrinsics.logError(handler.metrica, "JsSharingHandler", e)
                    continue
                } ?: continue
                (streams ?: ArrayList<Uri>().also { streams = it }).add(uri)
            }
        }
        emails?.let {
            putList(Intent.EXTRA_EMAIL, it)
            emails = null
        }
        ccs?.let {
            putList(Intent.EXTRA_CC, it)
            ccs = null
        }
        bccs?.let {
            putList(Intent.EXTRA_BCC, it)
            bccs = null
        }
        // For example, two written files give size 2 and SEND_MULTIPLE; one gives 1 and SEND with
        // that URI; none or null streams give 0 and the else branch.
        if (streams?.size ?: 0 > 1) {
            intent.action = Intent.ACTION_SEND_MULTIPLE
            intent.putParcelableArrayListExtra(
                Intent.EXTRA_STREAM,
                streams
            )
            com.bumptech.glide.d_2.R(intent, streams)
        } else {
            intent.action = Intent.ACTION_SEND
            streams?.takeIf { it.isNotEmpty() }?.let {
                intent.putExtra(Intent.EXTRA_STREAM, it[0] as Parcelable)
                com.bumptech.glide.d_2.R(intent, streams)
            } ?: apply {
                intent.removeExtra(Intent.EXTRA_STREAM)
                intent.clipData = null
                intent.flags = intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION.inv()
            }
        }
    }

    val chooser = Intent.createChooser(builder.intent, builder.subject)
    // A screen the page closed while the files were written starts no chooser (it opened over whatever came next).
    if (handler.activity.isFinishing) return
    builder.context.startActivity(chooser)
}
