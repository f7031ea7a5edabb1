package com.yandex.passport.internal.push

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.yandex.passport.common.analytics.IdentifiersProvider
import com.yandex.passport.common.common.ApplicationDetailsProvider
import com.yandex.passport.common.coroutine.CoroutineScopes
import com.yandex.passport.internal.PassportAccount
import com.yandex.passport.internal.analytics.EventReporter
import com.yandex.passport.internal.core.accounts.AccountProvider
import com.yandex.passport.internal.flags.FlagRepository
import com.yandex.passport.internal.network.backend.requests.Push2faCodeParams
import com.yandex.passport.internal.network.backend.requests.SignInFinished
import com.yandex.passport.internal.report.reporters.UserEventReporter
import kotlinx.coroutines.CompletableDeferred
import java.util.concurrent.ConcurrentHashMap

/**
 * Shows the account SDK's push messages (a sign-in to confirm, a 2FA code) as notifications:
 * tapping one opens the message's web page, swiping it away is reported through
 * [NotificationDismissedReceiver].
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

    /** The 2FA codes of the tracks whose notification waits for them (null: none came). */
    private val codes = ConcurrentHashMap<String, CompletableDeferred<String?>>()

    private fun codeFor(trackId: String) = codes.getOrPut(trackId) { CompletableDeferred() }

    /** Asks the backend for the 2FA code of [trackId]; a failed request gives no code. */
    suspend fun fetchCode(account: PassportAccount, trackId: String, payload: PushPayload) {
        val result = getPush2faCodeRequest.execute(Push2faCodeParams(account.uid.environment, account.masterToken, trackId))
        codeFor(trackId).complete(result.getOrNull()?.otp)
    }

    /** Shows [payload] once the code [fetchCode] asks for has come (or has not). */
    suspend fun showNotificationWithCode(payload: PushPayload, account: PassportAccount) {
        val trackId = checkNotNull(payload.trackId) { "missing track_id" }
        val code = codeFor(trackId).await()
        codes.remove(trackId)
        showNotification(account, payload, code)
    }

    /** Posts [payload] for [account]; with a [code] the body that includes the code is shown. */
    fun showNotification(account: PassportAccount, payload: PushPayload, code: String?) {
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
            Intent(Intent.ACTION_VIEW, Uri.parse(payload.webviewUrl)).setPackage(context.packageName),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        val dismissed = PendingIntent.getBroadcast(
            context, NotificationDismissedReceiver.REQUEST_CODE,
            Intent(context, NotificationDismissedReceiver::class.java)
                .putExtra("uid", account.uid.toBundle())
                .putExtra("notification_message", text)
                .putExtra("app_id", applicationDetails.applicationId)
                .putExtra("device_id", identifiersProvider.getIdentifiers().deviceId),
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
        }
    }

    private companion object {
        const val CHANNEL_ID = "com.yandex.passport"
    }
}
