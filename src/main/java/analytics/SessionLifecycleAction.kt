package analytics

import android.app.Activity
import io.appmetrica.analytics.AppMetrica

/**
 * Pauses the AppMetrica session of [activity] for kind 0 and resumes it otherwise.
 */
internal class SessionLifecycleAction(private val activity: Activity, private val kind: Int) : ()->Unit {
    /**
     * Only 0 pauses; every other kind value, including negatives, resumes the session.
     */
    override fun invoke() = when (kind) {
        0 -> AppMetrica.pauseSession(activity)

        else -> AppMetrica.resumeSession(activity)
    }
}
