package com.yandex.passport.internal.usecase

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.core.accounts.AccountsUpdater2
import com.yandex.passport.internal.credentials.MasterCredentialsProvider

/**
 * The credentials look-up under the name MiddlewareFactory kind 19 builds it by (the component's
 * tryGetMasterCredentialsByAccount): the master credentials of an environment, as
 * [MasterTokenCleanupUseCase] gives them.
 */
class UpdateCredentialsUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    masterCredentialsProvider: MasterCredentialsProvider,
    @JvmField val accountsUpdater: AccountsUpdater2,
) : MasterTokenCleanupUseCase(coroutineDispatchers, masterCredentialsProvider)
