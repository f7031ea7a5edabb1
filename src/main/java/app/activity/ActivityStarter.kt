package app.activity

import android.content.Intent

/** Starts a screen whose result comes back under the request code. */
interface ActivityStarter {
    fun startActivityForResult(intent: Intent, requestCode: Int)
}
