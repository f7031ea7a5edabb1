package receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Runs [callback] on every broadcast it receives. */
class CallbackReceiver(private val callback: () -> Any?) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        callback()
    }
}
