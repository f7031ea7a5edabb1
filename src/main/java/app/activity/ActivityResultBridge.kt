package app.activity

import activity.ActivityResultEvent
import android.app.Activity
import android.content.Intent

/**
 * One platform screen's activity starter and result dispatcher. The screen forwards each
 * onActivityResult into [results] and into the application-wide [starter]'s events.
 */
class ActivityResultBridge(
    private val activity: Activity,
    @JvmField val starter: HostConfig,
) : ActivityHost {
    @JvmField
    val results = ResultStream<ActivityResultEvent>()

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        // A screen the page closed meanwhile starts nothing (its screen opened over whatever came next), as
        // HostConfig leaves a finishing one alone: the file input's chooser after the camera's file was made.
        if (!activity.isFinishing) activity.startActivityForResult(intent, requestCode)
    }

    override suspend fun awaitResult(requestCode: Int): ActivityResultEvent =
        results.next { it.requestCode == requestCode }
}
