package com.yandex.passport.internal.usecase

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.core.accounts.AccountProvider

/**
 * The accounts use case the bouncer's SwitchingProvider builds under this name (kind 14): the
 * dispatchers and the accounts it reads.
 */
class BankScreenViewModel(
    @JvmField val coroutineDispatchers: CoroutineDispatchers,
    @JvmField val accountsRetriever: AccountProvider,
)
