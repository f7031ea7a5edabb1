package com.yandex.passport.internal.provider

import com.yandex.passport.internal.analytics.EventReporter
import com.yandex.passport.internal.core.accounts.AccountProvider
import com.yandex.passport.internal.core.accounts.AccountsUpdater
import com.yandex.passport.internal.core.linkage.AccountLinker
import com.yandex.passport.internal.core.linkage.LinkageCandidateFinder
import com.yandex.passport.internal.core.tokens.ClientTokenDropper
import com.yandex.passport.internal.flags.experiments.ExperimentsOverrides
import com.yandex.passport.internal.helper.AccountsHelper
import com.yandex.passport.internal.helper.AuthUrlProvider
import com.yandex.passport.internal.network.client.ClientsByEnvironment
import com.yandex.passport.internal.push.PushSubscriptionHelper
import com.yandex.passport.internal.push.PushSubscriptionStarter
import com.yandex.passport.internal.storage.PreferenceStorage
import com.yandex.passport.internal.util.ApplicationInfoHelper

/**
 * What the legacy methods (LegacyPerformer's branches, run by ProviderInvokePerformer) work with
 * in the SDK's process: the stored accounts and preferences, the backend clients, the reporters,
 * the push helpers, the linkage helpers and the debug information. [pushToken] is the push token
 * the SDK registers with, null for the messaging SDK's own.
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
    @JvmField val masterAccountFinder: LinkageCandidateFinder,
    @JvmField val uidSwapper: AccountLinker,
    @JvmField val debugInfo: ApplicationInfoHelper,
    @JvmField val loginApi: AuthUrlProvider,
    @JvmField val authorizationInTrackHelper: AccountsHelper,
    @JvmField val experimentsStorage: ExperimentsOverrides,
    @JvmField val pushToken: String?,
)
