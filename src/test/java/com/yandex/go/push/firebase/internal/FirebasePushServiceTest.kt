package com.yandex.go.push.firebase.internal

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.eldeno.rider.R
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Push notifications (issue 13, job 4): a push with a title and body is shown on the "default" channel;
 * a new token Firebase hands the service is kept in the app's PushTokenStorage.
 */
@RunWith(RobolectricTestRunner::class)
class FirebasePushServiceTest {
    @Test
    fun pushWithTitleAndBodyIsShown() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val service = Robolectric.buildService(FirebasePushService::class.java).create().get()
        service.onMessageReceived(
            RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("notification_title", "Your ride").addData("notification_body", "The car is here").build()
        )
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals(1, posted.size)
        assertEquals("default", posted[0].channelId)
        assertEquals("The car is here", posted[0].extras.getCharSequence("android.text").toString())
        // The channel's title, the small icon and the colour are the app's resources that NotificationHelper names by number.
        val manager = app.getSystemService(NotificationManager::class.java)!!
        assertEquals(app.getString(R.string.push_notification_channel_title), manager.getNotificationChannel("default").name)
        assertEquals("push_notification_icon", app.resources.getResourceEntryName(posted[0].smallIcon.resId))
        assertEquals(app.getColor(R.color.push_notification_color), posted[0].color)
    }

    @Test
    fun aNewTokenIsStored() {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(FirebasePushService::class.java).create().get()
        // As Firebase hands it on: its NEW_TOKEN intent with the token.
        service.handleIntent(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-2"))
        assertEquals("token-2", app.getSharedPreferences("PushTokenStorage", Context.MODE_PRIVATE).getString("KEY_TOKEN", null))
    }
}
