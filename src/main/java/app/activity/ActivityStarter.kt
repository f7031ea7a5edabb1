package app.activity

import android.content.Intent

/** Starts an activity whose result comes back through an [ActivityResultDispatcher]. */
interface ActivityStarter {
    fun startActivityForResult(intent: Intent, requestCode: Int)
}
