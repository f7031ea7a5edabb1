package app.callbacks2

import java.io.File

/**
 * A store kept in one file, produced on first use. One store a file may be active in the process:
 * the paths in use are kept in activeFiles, under activeFilesLock.
 */
class FailResult(val produceFile: () -> File) {
    companion object {
        @JvmField
        val activeFiles = LinkedHashSet<String>()

        @JvmField
        val activeFilesLock = Any()
    }
}
