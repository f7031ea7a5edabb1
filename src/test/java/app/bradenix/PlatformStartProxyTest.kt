/*
 * Checks how the main screen picks a host at start-up. A saved proxy config lists the groups
 * "main" and "backup", and the stub backend blocks "main". The main screen then stores the
 * "backup" group's platform URL in the holder's preferences and starts ProcessPhoenix. A second
 * start with no active network keeps that stored group and starts nothing.
 */
package app.bradenix

import android.net.ConnectivityManager
import android.webkit.WebView
import com.jakewharton.processphoenix.ProcessPhoenix
import com.yandex.go.bradenix.models.Host
import com.yandex.go.bradenix.models.ProxyResponse
import com.yandex.go.bradenix.models.UrlGroup
import com.yandex.go.ui.PlatformActivity
import java.lang.reflect.Proxy
import launcher.Launcher
import metrica.MetricaDelegate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.server.StubServer

/** Host/proxy selection at the start: the main screen picks the first available URL group. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launcher.RecordingWebView::class])
class PlatformStartProxyTest {
    private val server = StubServer()

    @After
    fun stop() = server.close()

    @Test
    fun startSwitchesToTheFirstAvailableGroupAndRestarts() {
        val app = RuntimeEnvironment.getApplication()
        // Every MetricaDelegate call on this dynamic proxy returns null and does nothing else.
        val metrica = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MetricaDelegate::class.java)) { _, _, _ -> null } as MetricaDelegate
        val startup = Host("127.0.0.1", server.url("/bradenix/startup"), listOf("127.0.0.1"))
        // Both groups share the same startup host. Each group gets its own platform path, and that
        // path is what the stored URL is matched against below.
        val groups = listOf("main", "backup").map {
            UrlGroup(it, listOf("127.0.0.1"), startup, Host("127.0.0.1", server.url("/bradenix/platform/$it/"), emptyList()))
        }
        // The config is saved before the activity is built, so the start-up selection reads these
        // two groups.
        ProxyRepository2(app, metrica).saveResponse(ProxyResponse(emptyList(), groups, "2099-01-01T00:00:00+0000", "1"))
        // Blocking "main" on the stub makes the first group unavailable, so the first available
        // group becomes "backup".
        server.bradeNix.blocked.add("main")

        Robolectric.buildActivity(PlatformActivity::class.java).setup()
        var started: android.content.Intent? = null
        // Selection runs off the test thread, so the loop settles the launcher up to 250 times and
        // stops at the first started activity. A null after every round fails the assertNotNull
        // below.
        for (i in 0 until 250) {
            Launcher.settle()
            started = shadowOf(app).nextStartedActivity
            if (started != null) break
        }
        assertNotNull("no restart", started)
        assertEquals(ProcessPhoenix::class.java.name, started!!.component?.className)
        val stored = app.getSharedPreferences("com.yandex.go.features.bradenix.ProxyHolderImpl", 0)
            .getString(BradeNixManager.PLATFORM_URLS_KEY, "")!!
        assertTrue(stored, stored.contains("/bradenix/platform/backup/"))

        // Opened again offline, the main screen keeps the group found available: no probing, no restart.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        Robolectric.buildActivity(PlatformActivity::class.java).setup()
        for (i in 0 until 20) Launcher.settle()
        // The first restart was already taken from the queue above, so null here means the offline
        // start launched nothing.
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(BradeNixManager.PLATFORM_URLS_KEY, app.getSharedPreferences("com.yandex.go.features.bradenix.ProxyHolderImpl", 0)
            .getString(BradeNixManager.PLATFORM_URLS_KEY, "")!!.contains("/bradenix/platform/backup/"))
    }
}
