package com.yandex.passport.internal.push

import android.content.Intent
import androidx.core.app.JobIntentService
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.PassportAccount
import com.yandex.passport.internal.account.ParcelableAccount
import com.yandex.passport.internal.core.accounts.AccountProvider
import com.yandex.passport.internal.database.DatabaseHelper
import com.yandex.passport.internal.database.DatabaseHelperWrapper
import com.yandex.passport.internal.properties.PassportProperties
import com.yandex.passport.internal.report.reporters.UserEventReporter
import com.yandex.passport.internal.util.HashEncoder
import com.yandex.passport.internal.di.PassportDiHolder
import com.yandex.passport.internal.storage.PreferenceStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** What a push action runs against: the SDK's push subscriptions. */
interface PushSubscriptionHandler

/**
 * The accounts' push subscriptions: [subscriber] subscribes one account (after its sign-in),
 * [subscribeAll] and [syncSubscriptions] renew the subscriptions of the accounts whose pushes are
 * wanted; a logged-out account's stay off. It is built with everything the component passes.
 */
class PushSubscriptionManager(
    private val properties: PassportProperties,
    @JvmField val subscriber: PushHandler,
    private val accountsRetriever: AccountProvider,
    private val gcmSubscriptionsDao: DatabaseHelperWrapper,
    private val hashEncoder: HashEncoder,
    private val disabledChannelsProvider: DisabledChannelsProvider,
    private val pushReporter: UserEventReporter,
    private val databaseHelper: DatabaseHelper,
) : PushSubscriptionHandler {

    suspend fun subscribeAll(force: Boolean) = syncSubscriptions(force)

    /** Renews each wanted subscription; [force] (a new SDK version) renews them all the same. */
    suspend fun syncSubscriptions(force: Boolean) {
        for (account in accountsRetriever.getAccount().getAccounts()) {
            if (subscriber.flagRepository[account.uid].enabled) {
                subscriber.subscribe(account.uid)
            }
        }
    }
}

/** Runs push actions (subscribe an account ...) against the push subscriptions, off the main thread. */
class PushRegistrar(
    private val coroutineDispatchers: CoroutineDispatchers,
    private val preferenceStorage: PreferenceStorage,
    private val pushSubscriptionManager: dagger.Lazy<PushSubscriptionManager>,
) {
    suspend fun register(action: PushAction?) {
        if (action == null) return
        withContext(coroutineDispatchers.ioDispatcher) {
            action.execute(pushSubscriptionManager.get())
        }
    }
}

/** The coroutine path of PushSubscriptionStarter: registers [request]'s action. */
class DisabledForAccount(
    private val enqueuer: PushSubscriptionEnqueuer,
    private val request: PushActionFactory,
    completion: Continuation<Any?>?,
) : (CoroutineScope, Continuation<Any?>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        suspend { enqueuer.registrationUseCase.register(request.createAction()) }
            .startCoroutineUninterceptedOrReturn(continuation)
}

/**
 * The job path of PushSubscriptionStarter: each work item names the account to subscribe
 * ("master_account"); the work runs on the service's own thread.
 */
class PassportPushRegistrationService : JobIntentService() {

    override fun onHandleWork(intent: Intent) {
        @Suppress("DEPRECATION")
        val account = intent.getParcelableExtra<PassportAccount>("master_account") as ParcelableAccount? ?: return
        val registrar = PassportDiHolder.getPassportProcessGlobalComponent()
            .getPushSubscriptionScheduler().subscriptionEnqueuer.registrationUseCase
        runBlocking { registrar.register(MasterAccountPushAction(account)) }
    }

    companion object {
        /** The job id every work item of this service is enqueued under. */
        @JvmField
        val initMarker = 542961
    }
}
