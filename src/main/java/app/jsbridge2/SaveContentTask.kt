/*
 * Runs one page call: loadFileCoroutine supplies the decoded file, and the callback writes its
 * bytes under the app's external downloads folder. The callback returns the runCatching Result
 * instead of throwing.
 */
package app.jsbridge2

import android.os.Environment
import app.account.FileLocator
import com.yandex.go.platform.js_api.JsNativeApi
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.KSerializer
import sources.ContextSource

/** goplatform.app.saveContent: decodes the page's file and writes it into the app's downloads folder. */
class SaveContentTask(
    val api: JsNativeApi,
    val serializer: KSerializer<Any>,
    val payload: String,
    val method: String,
    val id: String,
    completion: Continuation<Unit>?,
    val fileSaver: StoreHolder,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        loadFileCoroutine(api, serializer as FileLocator, payload, method, id) { file ->
            runCatching {
                // Missing data throws inside runCatching, so it ends up as the callback's failed
                // Result and no file is created.
                val data = file.data.value ?: throw IllegalArgumentException("Invalid file data")
                val dir = (fileSaver.store.source as ContextSource).context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                // Only the name's last segment is kept, so "a/b/report.pdf" becomes "report.pdf"
                // in the folder; an existing file of that name is overwritten.
                File(dir, File(file.name).name).writeBytes(data)
            }
        }
    }
}
