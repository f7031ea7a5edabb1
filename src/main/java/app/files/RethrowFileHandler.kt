/*
 * A two-argument file-error callback that ignores the file and rethrows the given IOException;
 * RETHROW_HANDLER is the shared instance.
 */
package app.files

import java.io.File
import java.io.IOException

class RethrowFileHandler(arity: Int) : kotlin.jvm.internal.Lambda<Nothing?>(arity), Function2<File, IOException, Nothing?> {
    override fun invoke(file: File, exception: IOException): Nothing? {
        throw exception
    }
    companion object {
        @JvmField
        val RETHROW_HANDLER = RethrowFileHandler(2)
    }
}
