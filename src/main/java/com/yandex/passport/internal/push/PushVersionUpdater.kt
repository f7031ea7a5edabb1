/*
 * Resubscribes all push subscriptions with false, then stores the subscription version, dropping
 * every failure except cancellation.
 */
package com.yandex.passport.internal.push

import com.yandex.passport.internal.storage.PreferenceStorage
import java.util.concurrent.CancellationException

/**
 * Обновление версии пуш подписок.
 */
internal class PushVersionUpdater(
    private val pushSubscriptionManager: PushSubscriptionManager,
    private val preferenceStorage: PreferenceStorage
) : SuspendAction {

    override suspend fun execute() {
        try {
            pushSubscriptionManager.subscribeAll(false)
            // Reached only when subscribeAll returns normally, so a failure leaves the stored
            // version unchanged.
            if (preferenceStorage.pushSubscriptionVersion != "7.43.4") {
                preferenceStorage.pushSubscriptionVersion = "7.43.4"
            }
        } catch (e: Exception) {
            // Rethrown so the caller's coroutine still stops when cancelled.
            if (e is CancellationException) {
                throw e
            }
        }
    }
}
