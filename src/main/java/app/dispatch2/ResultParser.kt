package app.dispatch2

import android.content.Intent
import android.os.Parcelable

/**
 * Reads the value an activity returned from its result intent: the Parcelable under [key] (kind 2,
 * the signed-in uid under "passport-uid"). A result without it throws.
 */
class ResultParser(private val key: String, private val kind: Int) : (Intent) -> Any? {
    override fun invoke(intent: Intent): Any? {
        val extras = intent.extras
        // The app's class loader lets the value's class be found while unmarshalling.
        extras?.classLoader = ResultParser::class.java.classLoader
        @Suppress("DEPRECATION")
        return checkNotNull(extras?.getParcelable<Parcelable>(key)) { "No $key in the activity result" }
    }
}
