package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.network.NetworkCallUseCase
import com.yandex.passport.internal.report.reporters.ResultReporter
import com.yandex.passport.internal.usecase.BackendRequestUseCase

/**
 * The account info request (DependencyFactory kind 4, read by the upgrade status use case): the
 * user info request with the master token, sent as [UsingMasterTokenRequest] sends it.
 */
class AccountInfoFetchRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: NetworkCallUseCase,
    backendReporter: ResultReporter,
    requestFactory: AccountInfoRequest,
    usingMasterTokenRequestUseCase: BackendRequestUseCase,
) : UsingMasterTokenRequest(coroutineDispatchers, okHttpRequestUseCase, backendReporter, requestFactory, usingMasterTokenRequestUseCase)
