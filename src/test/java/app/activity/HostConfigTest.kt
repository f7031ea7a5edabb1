package app.activity

import activity.ActivityResultEvent
import android.app.Activity
import android.app.Application
import android.content.Intent
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HostConfigTest {
    @Test
    fun startsFromTheResumedActivityAndHandsBackOnlyItsOwnRequestCode() = runBlocking {
        val host = HostConfig()
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(host)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        host.startActivityForResult(Intent("login"), 1001)
        assertEquals(1001, shadowOf(activity).nextStartedActivityForResult.requestCode)

        val awaited = async(start = CoroutineStart.UNDISPATCHED) { host.awaitResult(1001) }
        host.events.emit(ActivityResultEvent(1002, Activity.RESULT_OK, null))
        val login = ActivityResultEvent(1001, Activity.RESULT_CANCELED, null)
        host.events.emit(login)
        assertSame(login, awaited.await())
    }

    @Test(expected = IllegalStateException::class)
    fun withoutAnActivityNothingIsStarted() {
        HostConfig().startActivityForResult(Intent("login"), 1001)
    }
}
