package app.util

import android.os.Looper
import app.looper.LooperExecutor
import app.looper.ValueSupplier

object CommonUtils {
    /** Runs [action] on the main thread and returns once it has run (inline when already there). */
    @JvmStatic
    fun runOnLooperBlocking(action: () -> Unit) {
        runOnLooperBlocking(LooperExecutor(Looper.getMainLooper()), ValueSupplier { action() })
    }
}
