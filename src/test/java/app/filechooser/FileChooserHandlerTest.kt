/*
 * Checks that FileChooserHandler opens a chooser for the page's file request and hands the picked
 * URI to the page's callback exactly once. processParams starts the activity and suspends until a
 * result is emitted on ActivityResultBridge's results flow. processCallback then delivers the
 * pick, and a second call on the same handler gets null.
 */
package app.filechooser

import activity.ActivityResultEvent
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.ContextThemeWrapper
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import app.activity.ActivityResultBridge
import app.activity.HostConfig
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FileChooserHandlerTest {
    /**
     * The params ask for a single PDF without capture. createIntent returns a GET_CONTENT intent,
     * which the handler wraps in the ACTION_CHOOSER intent checked below.
     */
    private val params = object : WebChromeClient.FileChooserParams() {
        override fun getMode() = MODE_OPEN
        override fun getAcceptTypes() = arrayOf("application/pdf")
        override fun isCaptureEnabled() = false
        override fun getTitle(): CharSequence? = null
        override fun getFilenameHint(): String? = null
        override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT).setType("application/pdf")
    }

    @Test
    fun thePickedFileReachesThePageAndOnlyOnce() = runBlocking {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val bridge = ActivityResultBridge(activity, HostConfig())
        val handler = FileChooserHandler(ContextThemeWrapper(activity, 0), bridge)

        // UNDISPATCHED runs processParams on this thread up to its first suspension, so the
        // chooser is already started when the next line reads it.
        val choosing = async(start = CoroutineStart.UNDISPATCHED) { handler.processParams(params) }
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, started.intent.action)
        val file = Uri.parse("content://files/receipt.pdf")
        // Emitting a result with the started request code resumes processParams, and await waits
        // for it to finish.
        bridge.results.emit(ActivityResultEvent(started.requestCode, Activity.RESULT_OK, Intent().setData(file)))
        choosing.await()

        val delivered = mutableListOf<Array<Uri>?>()
        val callback = ValueCallback<Array<Uri>> { delivered.add(it) }
        handler.processCallback(callback)
        // The second call finds the pick already handed over and delivers null.
        handler.processCallback(callback)
        assertArrayEquals(arrayOf(file), delivered[0])
        assertEquals(null, delivered[1])
    }
}
