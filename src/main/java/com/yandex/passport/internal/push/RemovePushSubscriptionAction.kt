package com.yandex.passport.internal.push

import com.yandex.passport.internal.PassportAccount
import com.yandex.passport.internal.account.ParcelableAccount
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The removal of one account's push subscription (PushSubscriptionStarter.removeSubscription): its
 * action unsubscribes the account on the backend through the subscriptions' PushHandler.
 */
class RemovePushSubscriptionAction(private val masterAccount: ParcelableAccount) : PushActionFactory() {

    override fun createAction(): PushAction = object : PushAction() {
        @Suppress("UNCHECKED_CAST")
        override fun execute(pushSubscriptionHandler: PushSubscriptionHandler?, continuation: Continuation<*>?): Any? {
            val manager = pushSubscriptionHandler as PushSubscriptionManager
            val uid = (masterAccount as PassportAccount).uid
            return suspend { manager.subscriber.handleUid(uid) }
                .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
        }
    }
}
