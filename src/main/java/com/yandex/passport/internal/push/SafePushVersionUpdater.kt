package com.yandex.passport.internal.push

import com.yandex.passport.internal.storage.PreferenceStorage

/**
 * Безопасное обновление версии пуш подписок.
 *
 * Отличие от [PushVersionUpdater] заключается в том, что любые ошибки, включая отмену корутины,
 * не пробрасываются наружу.
 */
internal class SafePushVersionUpdater(
    private val pushSubscriptionManager: PushSubscriptionManager,
    private val preferenceStorage: PreferenceStorage
) : SuspendAction {

    override suspend fun execute() {
        try {
            // The version is stored only if this call returns without throwing.
            pushSubscriptionManager.subscribeAll(true)
            if (preferenceStorage.pushSubscriptionVersion != "7.43.4") {
                preferenceStorage.pushSubscriptionVersion = "7.43.4"
            }
        } catch (ignored: Exception) {
        }
    }
}
