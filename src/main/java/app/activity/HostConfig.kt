package app.activity

import activity.ActivityResultEvent
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.yandex.go.ui.PlatformActivity
import kotlinx.coroutines.launch

/**
 * The application-wide side of the activity results: every platform screen forwards its results here too.
 * As the app's activity bridge (ClientSettings.dispatcher) it starts screens from the platform screen in
 * front and hands back the results forwarded here. Only a platform screen forwards them
 * (PlatformActivity.onActivityResult): a screen started from another activity in front (the card
 * screen the page's bindCard opened) reported to that one, and the page's call was never answered.
 */
class HostConfig : ActivityHost, Application.ActivityLifecycleCallbacks {
    @JvmField
    val events = ResultStream<ActivityResultEvent>()

    @Volatile
    private var current: Activity? = null

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        val activity = current ?: throw IllegalStateException("No activity to start a screen for result $requestCode")
        // Started on the screen's main thread (the page's tasks call this from their IO dispatcher),
        // once the screen is in front: a device refuses a start from the background (was: a page's
        // call made while the user had left the app opened nothing, and its promise waited for good).
        val owner = activity as LifecycleOwner
        // A screen the page closed before the start came starts nothing (it opened over whatever came
        // next), as the first commit leaves a finishing activity alone (DispatchRunnable kind 4).
        owner.lifecycleScope.launch { owner.lifecycle.withStarted { if (!activity.isFinishing) activity.startActivityForResult(intent, requestCode) } }
    }

    override suspend fun awaitResult(requestCode: Int): ActivityResultEvent =
        events.next { it.requestCode == requestCode }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is PlatformActivity) current = activity
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        if (activity is PlatformActivity) current = activity
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        if (current === activity) current = null
    }
}
