package com.yandex.go.bradenix.service

import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.accounts.builder.AppComponentHolder
import app.bradenix.BradeNixManager
import com.google.firebase.messaging.RemoteMessage
import com.yandex.go.push.firebase.internal.FirebasePushService
import launcher.Launcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stub.server.StubServer

/**
 * Proxy sync in the background: a proxy-list push starts the "proxy_sync" job, which stores the new config's
 * platform URL, and the main screen's host selection (one for the app) has it at once.
 */
@RunWith(RobolectricTestRunner::class)
class SyncProxyWorkerTest {
    private val server = StubServer()

    @After
    fun stop() = server.close()

    @Test
    fun proxyListPushSyncsTheConfigInTheBackground() {
        val app = RuntimeEnvironment.getApplication()
        // The manifest's providers, created as at the start (the main process named as Android names it): androidx.startup's starts WorkManager.
        Launcher.startProviders(app)
        server.bradeNix.revision = "pushed"
        // The running main screen's host selection (the page URL it loads), as it is before the push.
        val bradeNix = (app as AppComponentHolder).component.bradeNix
        assertFalse(bradeNix.platformUrl.contains("/bradenix/platform/"))
        val sources = """[{"host":"127.0.0.1","url":"${server.url("/bradenix/config")}","ips":["127.0.0.1"]}]"""
        Robolectric.buildService(FirebasePushService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").addData("proxy_url_list", sources).build())

        var state: WorkInfo.State? = null
        for (i in 0 until 250) {
            Launcher.settle()
            state = WorkManager.getInstance(app).getWorkInfosForUniqueWork("proxy_sync").get().singleOrNull()?.state
            if (state?.isFinished == true) break
        }
        assertEquals(WorkInfo.State.SUCCEEDED, state)
        val stored = app.getSharedPreferences("com.yandex.go.features.bradenix.ProxyHolderImpl", 0)
            .getString(BradeNixManager.PLATFORM_URLS_KEY, "")!!
        assertTrue(stored, stored.contains("/bradenix/platform/main/"))
        assertTrue(bradeNix.platformUrl, bradeNix.platformUrl.contains("/bradenix/platform/main/"))
    }
}
