package com.yandex.passport.internal.push

import com.yandex.passport.internal.PassportAccount
import com.yandex.passport.internal.account.ParcelableAccount

/**
 * The removal of one account's push subscription (PushSubscriptionStarter.removeSubscription): its
 * action unsubscribes the account on the backend through the subscriptions' PushHandler.
 */
class RemovePushSubscriptionAction(private val masterAccount: ParcelableAccount) : PushActionFactory() {

    override fun createAction(): PushAction = object : PushAction() {
        override suspend fun execute(pushSubscriptionHandler: PushSubscriptionHandler?): Any? {
            val manager = pushSubscriptionHandler as PushSubscriptionManager
            return manager.subscriber.handleUid((masterAccount as PassportAccount).uid)
        }
    }
}
