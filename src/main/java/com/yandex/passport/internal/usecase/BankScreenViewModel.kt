package com.yandex.passport.internal.usecase

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.core.accounts.AccountProvider

/**
 * The account look-up under the name the bouncer's SwitchingProvider builds it by (kind 14, the
 * component's findMasterAccountUseCase): a [FindMasterAccountUseCase].
 */
class BankScreenViewModel(
    coroutineDispatchers: CoroutineDispatchers,
    accountsRetriever: AccountProvider,
) : FindMasterAccountUseCase(coroutineDispatchers, accountsRetriever)
