package com.yandex.passport.internal.provider

import com.yandex.passport.internal.analytics.EventReporter
import com.yandex.passport.internal.core.accounts.AccountProvider
import com.yandex.passport.internal.core.accounts.AccountsUpdater
import com.yandex.passport.internal.core.tokens.ClientTokenDropper
import com.yandex.passport.internal.helper.AuthUrlProvider
import com.yandex.passport.internal.network.client.ClientsByEnvironment
import com.yandex.passport.internal.push.PushSubscriptionHelper
import com.yandex.passport.internal.push.PushSubscriptionStarter
import com.yandex.passport.internal.storage.PreferenceStorage

/**
 * What the legacy methods (LegacyPerformer's branches, run by ProviderInvokePerformer) work with
 * in the SDK's process: the stored accounts and preferences, the backend clients, the reporters
 * and the push helpers.
 */
class InternalProviderHelper(
    @JvmField val preferenceStorage: PreferenceStorage,
    @JvmField val accountsRetriever: AccountProvider,
    @JvmField val accountsUpdater: AccountsUpdater,
    @JvmField val apiClients: ClientsByEnvironment,
    @JvmField val eventReporter: EventReporter,
    @JvmField val clientTokenDroppingInteractor: ClientTokenDropper,
    @JvmField val pushSubscriptionHelper: PushSubscriptionHelper,
    @JvmField val pushSubscriptionScheduler: PushSubscriptionStarter,
    @JvmField val loginApi: AuthUrlProvider,
)
