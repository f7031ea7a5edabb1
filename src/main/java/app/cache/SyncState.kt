package app.cache

/** The state of a sync run: whether any step failed with an I/O error. */
class SyncState {
    @JvmField
    var hasErrors = false
}
