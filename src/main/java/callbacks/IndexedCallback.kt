package callbacks

import com.google.android.gms.tasks.OnFailureListener
import com.yandex.passport.sloth.PhoneHintEvent
import logging.Logger

/**
 * A task failure listener chosen by [kind]. Kind 22: the phone number hint could not be had; the
 * web page's [PhoneHintEvent] is answered with no number.
 */
class IndexedCallback(@JvmField val kind: Int, @JvmField val target: Any?) : OnFailureListener {
    override fun onFailure(e: Exception) {
        when (kind) {
            22 -> {
                if (Logger.controller.isEnabled()) {
                    Logger.logException(4, null, "Phone Number Hint failed", e)
                }
                (target as PhoneHintEvent).onResult.invoke(null)
            }
            else -> error("IndexedCallback: unknown kind $kind")
        }
    }
}
