/*
 * Checks that DisabledChannelsProvider reports the ids of the account group's notification
 * channels whose importance is IMPORTANCE_NONE, in order. The test creates four channels and a
 * group that carries them, then compares the provider's list before and after.
 */
package com.yandex.passport.internal.push

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DisabledChannelsProviderTest {

    @Test
    fun theAccountChannelsTheUserTurnedOffAreReportedInOrder() {
        val context: Context = RuntimeEnvironment.getApplication()
        val manager = context.getSystemService(NotificationManager::class.java)!!
        // With no channels created yet, the reported list is empty.
        assertEquals(emptyList<String>(), DisabledChannelsProvider(context).disabledChannelIds)

        fun channel(id: String, importance: Int) = NotificationChannel(id, id, importance).apply { group = "com.yandex.passport" }
        // Only "security" and "login" have IMPORTANCE_NONE, and "quiet" at IMPORTANCE_MIN still
        // counts as on, so the expected result is ["security", "login"] in this list's order.
        val channels = listOf(
            channel("security", NotificationManager.IMPORTANCE_NONE),
            channel("news", NotificationManager.IMPORTANCE_DEFAULT),
            channel("quiet", NotificationManager.IMPORTANCE_MIN),
            channel("login", NotificationManager.IMPORTANCE_NONE),
        )
        manager.createNotificationChannels(channels)
        // The system lists a group's channels in the group it returns; Robolectric keeps the group as given.
        val group = NotificationChannelGroup("com.yandex.passport", "Account")
        // Reflection hands the group the same channel list, so the provider sees the channels in
        // it.
        NotificationChannelGroup::class.java.getMethod("setChannels", List::class.java).invoke(group, channels)
        manager.createNotificationChannelGroup(group)
        assertEquals(listOf("security", "login"), DisabledChannelsProvider(context).disabledChannelIds)
    }
}
