package app.sync

/** Hears that a piece of work has ended, however it ended. */
fun interface CompletionCallback {
    fun onComplete()
}
