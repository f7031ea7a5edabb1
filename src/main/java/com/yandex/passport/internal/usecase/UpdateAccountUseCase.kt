package com.yandex.passport.internal.usecase

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.analytics.EventReporter
import com.yandex.passport.internal.core.accounts.AccountsUpdater
import com.yandex.passport.internal.database.DatabaseHelper

/**
 * The account deletion use case ([GetAccountUseCase], the component's deleteAccountUseCase) as
 * BouncerModelProvider kind 6 builds it: the dispatchers, the accounts updater, the legacy event
 * reporter and the database it works with.
 */
class UpdateAccountUseCase(
    @JvmField val coroutineDispatchers: CoroutineDispatchers,
    @JvmField val accountsUpdater: AccountsUpdater,
    @JvmField val eventReporter: EventReporter,
    @JvmField val databaseHelper: DatabaseHelper,
) : GetAccountUseCase(coroutineDispatchers, accountsUpdater)
