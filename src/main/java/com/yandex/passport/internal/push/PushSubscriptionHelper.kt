package com.yandex.passport.internal.push

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.result.ActivityContract
import com.yandex.passport.common.analytics.IdentifiersProvider
import com.yandex.passport.common.common.ApplicationDetailsProvider
import com.yandex.passport.common.coroutine.CoroutineScopes
import com.yandex.passport.internal.PassportAccount
import com.yandex.passport.internal.account.ParcelableAccount
import com.yandex.passport.internal.analytics.EventReporter
import com.yandex.passport.internal.core.accounts.AccountProvider
import com.yandex.passport.internal.flags.FlagRepository
import com.yandex.passport.internal.network.backend.requests.SignInFinished
import com.yandex.passport.internal.report.EntityMethodL
import com.yandex.passport.internal.report.reporters.UserEventReporter
import com.yandex.passport.sloth.data.SlothDataRepository
import com.yandex.passport.sloth.data.Theme
import com.yandex.passport.sloth.data.WebUrlPush
import mapping.SlothConversions
import java.util.concurrent.ConcurrentHashMap

/**
 * Shows the account SDK's push messages (a sign-in to confirm, a 2FA code) as notifications:
 * tapping one opens the message's web page in the web card, swiping it away is reported through
 * [NotificationDismissedReceiver], and each shown one is reported (push_subscription.notification_create).
 */
class PushSubscriptionHelper(
    @JvmField val context: Context,
    @JvmField val accountsRetriever: AccountProvider,
    @JvmField val eventReporter: EventReporter,
    @JvmField val reporter: UserEventReporter,
    @JvmField val identifiersProvider: IdentifiersProvider,
    @JvmField val applicationDetails: ApplicationDetailsProvider,
    @JvmField val pushHandler: PushHandler,
    @JvmField val getPush2faCodeRequest: SignInFinished,
    @JvmField val coroutineScopes: CoroutineScopes,
    @JvmField val flagRepository: FlagRepository,
) {

    /** The tracks whose notification shows its code: the one without the code is not put over it. */
    private val tracksWithCode = ConcurrentHashMap.newKeySet<String>()

    /** Asks the backend for the 2FA code of [trackId] and shows [payload] with it ([subscribeAccount]). */
    suspend fun fetchCode(account: PassportAccount, trackId: String, payload: PushPayload) =
        subscribeAccount(account, trackId, payload)

    /** Shows [payload] once the flag's delay is over, with no code unless it came ([subscribeWithDelay]). */
    suspend fun showNotificationWithCode(payload: PushPayload, account: PassportAccount) =
        subscribeWithDelay(payload, account)

    /** Shows [payload] without its code (it did not come, or not yet), unless the code is shown already. */
    @Synchronized
    fun subscribe(payload: PushPayload, account: ParcelableAccount) {
        val trackId = payload.trackId
        if (trackId == null || trackId !in tracksWithCode) {
            showNotification(account as PassportAccount, payload, null)
        }
    }

    /** Posts [payload] for [account]; with a [code] the body that includes the code is shown. */
    @Synchronized
    fun showNotification(account: PassportAccount, payload: PushPayload, code: String?) {
        if (code != null) {
            payload.trackId?.let { tracksWithCode.add(it) }
        }
        val manager = NotificationManagerCompat.from(context)
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_HIGH)
                .setName(CHANNEL_ID)
                .build()
        )
        val text = if (code != null) "${payload.bodyIncludeCode ?: payload.body} $code" else payload.body
        val notificationId = (payload.pushId ?: payload.webviewUrl).hashCode()
        val open = PendingIntent.getActivity(
            context, notificationId,
            ActivityContract(3).buildSlothIntent(context, SlothDataRepository(
                WebUrlPush(payload.webviewUrl, account.uid, Theme.FOLLOW_SYSTEM),
                SlothConversions.toCommonEnvironment(account.uid.environment), null, null,
            )),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        val appId = applicationDetails.applicationId
        val deviceId = identifiersProvider.getIdentifiers().deviceId
        val dismissed = PendingIntent.getBroadcast(
            // Under the notification's own id: one shared request code made every shown push's dismissal
            // the same PendingIntent, whose extras the latest push replaced.
            context, notificationId,
            Intent(context, NotificationDismissedReceiver::class.java)
                .putExtra("uid", account.uid.toBundle())
                .putExtra("notification_message", text)
                .putExtra("app_id", appId)
                .putExtra("device_id", deviceId),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_notify_chat)
            .setContentTitle(payload.title)
            .setSubText(payload.subtitle)
            .setContentText(text)
            .setAutoCancel(true)
            .setContentIntent(open)
            .setDeleteIntent(dismissed)
            .build()
        if (manager.areNotificationsEnabled()) {
            @Suppress("MissingPermission")
            manager.notify(notificationId, notification)
            // Reported with the values its dismissal reports (NotificationDismiss, TaskRunnable).
            reporter.reportUserEvent(EntityMethodL.INSTANCE, account.uid, deviceId, appId, text)
        }
    }

    private companion object {
        const val CHANNEL_ID = "com.yandex.passport"
    }
}
