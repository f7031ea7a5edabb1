package com.yandex.passport.internal.push

import com.yandex.passport.internal.PassportAccount
import com.yandex.passport.internal.account.ParcelableAccount
import com.yandex.passport.internal.database.DatabaseHelperWrapper
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.network.backend.requests.BackendCallRequest
import com.yandex.passport.internal.network.backend.requests.FactoryBackendRequest
import com.yandex.passport.internal.network.backend.requests.PushSubscribeParams
import com.yandex.passport.internal.network.backend.requests.PushSubscriptionTimeDispatcher
import com.yandex.passport.internal.report.reporters.UserEventReporter
import com.yandex.passport.internal.storage.PreferenceStorage
import com.yandex.passport.internal.util.HashEncoder

/**
 * The accounts' push subscriptions (the component's pushSubscriber). [flagRepository] tells per
 * account whether its pushes are still wanted: a logout turns them off, and a push for an account
 * that is off shows nothing. [registerPush] subscribes an account on the backend with the device's
 * push token, [handleUid] unsubscribes it, [subscribe] unsubscribes it when its pushes are off.
 */
class PushHandler(
    private val pushSubscribeRequest: BackendCallRequest,
    private val pushUnsubscribeRequest: FactoryBackendRequest,
    private val gcmSubscriptionsDao: DatabaseHelperWrapper,
    private val timeDispatcher: PushSubscriptionTimeDispatcher,
    private val hashEncoder: HashEncoder,
    private val preferenceStorage: PreferenceStorage,
    private val pushReporter: UserEventReporter,
) {

    @JvmField
    val flagRepository = PushFlags()

    /**
     * Renews the subscription of [uid] as its flag says (the job PushSubscriptionStarter enqueues,
     * whose intent is a "remove"): an account whose pushes are off, as a logout leaves them, is
     * unsubscribed on the backend; one whose pushes are on keeps what [registerPush] made.
     */
    suspend fun subscribe(uid: Uid) {
        if (!flagRepository[uid].enabled) {
            pushUnsubscribeRequest.sendRequest(uid.environment, uid)
        }
    }

    /**
     * Subscribes [masterAccount]'s pushes on the backend with the device's push [token]; an
     * account whose pushes are off is left alone unless [force]. The backend's answer is given
     * back; the account's pushes are on once it succeeded.
     */
    suspend fun registerPush(masterAccount: ParcelableAccount?, token: String?, force: Boolean): Any? {
        val account = masterAccount as PassportAccount
        if (!force && !flagRepository[account.uid].enabled) return null
        val result = pushSubscribeRequest.execute(
            PushSubscribeParams(account.uidValue, account.masterToken, checkNotNull(token), account.uid.environment)
        )
        if (result.isSuccess) {
            flagRepository[account.uid].enabled = true
        }
        return result
    }

    /** A push token for [masterAccount]: subscribes it as [registerPush] does. */
    suspend fun handle(masterAccount: ParcelableAccount?, token: String?, force: Boolean): Any? =
        registerPush(masterAccount, token, force)

    /** Unsubscribes the pushes of [uid] on the backend; they are off from now on, whatever it answers. */
    suspend fun handleUid(uid: Uid?): Any? {
        val accountUid = checkNotNull(uid)
        flagRepository[accountUid].enabled = false
        return pushUnsubscribeRequest.sendRequest(accountUid.environment, accountUid)
    }

    inner class PushFlags {
        operator fun get(uid: Uid) = PushFlag(uid)
    }

    inner class PushFlag(private val uid: Uid) {
        var enabled: Boolean
            get() = preferenceStorage.forUid(uid).isLoggedIn
            set(value) = preferenceStorage.forUid(uid).setLoggedIn(value)
    }
}
