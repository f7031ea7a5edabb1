package com.yandex.go.push.firebase.internal

import ack.SendAckTask
import ackmodule.ServiceResult
import android.net.Uri
import app.accounts.builder.AppComponentHolder
import app.bradenix.BradeNixManager
import app.notification.NotificationHelper
import app.notification.NotificationModule
import app.notification.PushTokenStorage
import app.util.decodeJsonValue
import app.util.launchIn
import app.util.mapToString
import app.util2.FailResult
import com.google.firebase.messaging.FirebaseMessagingService
import com.yandex.go.bradenix.models.Host
import com.yandex.go.bradenix.service.SyncProxyWorker
import com.yandex.go.platform.web_api.data.Payload
import deeplink.DeeplinkResolver
import deeplink.StringDeeplink
import deeplink.UnsupportedDeeplink
import deeplink.UriDeeplink
import json.CollectionSerializer
import app.locator.AppLocator
import com.google.firebase.messaging.RemoteMessage
import deeplink.DeeplinkTracker
import sdk.sbp.config.AppDependencies
import java.util.concurrent.CancellationException

class FirebasePushService : FirebaseMessagingService() {

    // Handles an incoming push message.
    override fun onMessageReceived(message: RemoteMessage) {
        val info = buildString {
            append("Message id: ")
            append(message.messageId)
            append('\n')

            // Without a notification block, the message builds one from its data when the data
            // carries one, and keeps it for later readers.
            val m = message.notification
            m?.also { notif ->
                append("Notification: ${notif.title}, ${notif.body}\n")
            }

            append("Data: \n" + message.data.mapToString())
        }

        val notificationModule = getComponent()
        val appComponent = notificationModule.appComponent
        val context = appComponent.context
        val proxyController = (appComponent.appDependencies.value as AppDependencies).settings.value
        val deeplinkResolver = AppLocator.instance().lazyDeeplinkResolver.value as DeeplinkResolver
        val deeplinkAnalytics = AppLocator.instance().deeplinkLazy.value as DeeplinkTracker
        val notificationHelper = notificationModule.notificationHelper
        val pushAckInteractor = (appComponent.serviceResult.value as ServiceResult).pushAckInteractor

        val remoteInfo = message.data
        // A copy, so the removals below leave remoteInfo whole for the deeplink lookup and the raw
        // payload.
        val infoMap = remoteInfo.toMutableMap()
        val messageId = infoMap.remove("id")

        val title = infoMap.remove("notification_title")
        val body = infoMap.remove("notification_body")
        val simpleBody = infoMap.remove("title")

        var payload: Payload? = null
        // Empty data leaves payload null.
        if (remoteInfo.isNotEmpty()) {
            val deeplinkUrl = remoteInfo["deeplink"]
            if (deeplinkUrl != null) {
                val deeplink = try {
                    deeplinkResolver.resolve(Uri.parse(deeplinkUrl))
                } catch (e: Exception) {
                    // A resolver failure becomes a StringDeeplink holding the exception message.
                    // It is recorded here and again below.
                    val invalid = StringDeeplink(e.message ?: "")
                    deeplinkResolver.analytics.record(true, deeplinkUrl, invalid)
                    invalid
                }
                deeplinkAnalytics.record(
                    isPush = true,
                    rawDeeplink = deeplinkUrl,
                    deeplink = deeplink
                )
                payload = when (deeplink) {
                    // Unsupported and string deeplinks yield null, which falls back to the raw
                    // data object.
                    is UnsupportedDeeplink, is StringDeeplink -> null
                    is UriDeeplink -> Payload.Deeplink(deeplink.uri.toString(), true)
                    else -> null
                }
            }

            payload = payload ?: Payload.RawObject(remoteInfo)
        }

        val proxy = remoteInfo["proxy_url_list"] ?: ""
        // A proxy-list push shows no notification and sends no ack.
        if (proxy.isNotEmpty()) {
            val bradeNixManager = proxyController as BradeNixManager
            val dataStore = bradeNixManager.dataStore
            val result = try {
                Result.success(decodeJsonValue(CollectionSerializer(Host.serializer(), 0), proxy))
            } catch (e: Throwable) {
                // Cancellation must propagate rather than be swallowed as a parse failure.
                if (e is CancellationException) throw e
                Result.failure(e)
            }
            result.exceptionOrNull()?.toString()
            // The sync runs only when the list parses and the commit succeeds. Unparseable lists
            // are not stored.
            if ((result.getOrNull() as List<*>?) != null &&
                dataStore.preferences.edit()
                    .putString("com.yandex.go.features.bradenix.PUSH_SOURCES", proxy)
                    .commit()
            ) {
                bradeNixManager.workerDelegate
                    .enqueue(SyncProxyWorker.syncRequest, emptyMap())
            }
        } else {
            val safeTitle = title ?: ""
            val safeMessage = body ?: ""
            val safeSimpleBody = simpleBody ?: ""
            // A lone title is shown as the body. Title with body uses both, "title" is the last
            // fallback, and nothing is shown when all are empty.
            if (safeTitle.isNotEmpty() && safeMessage.isEmpty()) {
                NotificationHelper.show(notificationHelper, null, safeTitle, payload)
            } else if (safeTitle.isNotEmpty() && safeMessage.isNotEmpty()) {
                NotificationHelper.show(notificationHelper, safeTitle, safeMessage, payload)
            } else if (safeSimpleBody.isNotEmpty()) {
                NotificationHelper.show(notificationHelper, null, safeSimpleBody, payload)
            }
            // Each id is acked at most once. It joins sentIds before the send is launched, so a
            // repeated push skips it even while the send is pending.
            if (messageId != null && messageId !in pushAckInteractor.ackedIds) {
                val sentIds = pushAckInteractor.sentIds
                if (messageId !in sentIds) {
                    sentIds.add(messageId)
                    pushAckInteractor.results.addAll(
                        pushAckInteractor.providers.map { it.ack(messageId) }
                    )
                    pushAckInteractor.scope.launchIn(
                        FailResult.dispatcher,
                        SendAckTask(pushAckInteractor, messageId, null),
                        2
                    )
                }
            }
        }
    }

    // Stores a refreshed push token.
    override fun onNewToken(newToken: String) {
        val notificationModule = getComponent()
        (notificationModule.deferredHelper.value as PushTokenStorage).token = newToken
        getComponent()
    }

    fun getComponent(): NotificationModule {
        val context = applicationContext
        // Throws IllegalArgumentException if the application does not implement
        // AppComponentHolder.
        require(context is AppComponentHolder) {
            "${FirebasePushService::class.java} must implement AppComponent.Holder"
        }
        return context.getComponent().notificationModule.value as NotificationModule
    }
}
