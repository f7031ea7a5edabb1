package app.flags

import android.content.Context

/**
 * The update-storage flag: a marker kept in the app's preferences. Callers only check whether it
 * is present.
 */
object UpdateStorageFlag {
    private const val PREFS = "update_storage"
    private const val KEY = "flag"

    /** The stored flag, or null when it was never set. */
    fun read(context: Context): String? =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, null)
}
