package app.callbacks2

import androidx.lifecycle.MutableLiveData
import java.io.File

/**
 * A store kept in one file, produced on first use. One store a file may be active in the process:
 * the paths in use are kept in activeFiles, under activeFilesLock.
 */
class FailResult(val produceFile: () -> File) {
    /** The store's state; a [ReportCategory] once the store has ended with an error. */
    val liveData = MutableLiveData<Any?>()

    companion object {
        @JvmField
        val activeFiles = LinkedHashSet<String>()

        @JvmField
        val activeFilesLock = Any()
    }
}

/** The final state of a store that ended with [error]. */
class ReportCategory(val error: Throwable)
