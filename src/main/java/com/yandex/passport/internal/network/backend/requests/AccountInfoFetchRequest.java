package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.NetworkCallUseCase;
import com.yandex.passport.internal.report.reporters.ResultReporter;
import com.yandex.passport.internal.usecase.BackendRequestUseCase;

/**
 * The account info request (DependencyFactory kind 4, read by the upgrade status use case): the
 * user info request with the master token, sent as {@link UsingMasterTokenRequest} sends it. Java,
 * as its base is: a Kotlin subclass would inherit the base's execute both as a suspend function
 * and as its plain JVM form.
 */
public class AccountInfoFetchRequest extends UsingMasterTokenRequest {
    public AccountInfoFetchRequest(CoroutineDispatchers coroutineDispatchers, NetworkCallUseCase okHttpRequestUseCase, ResultReporter backendReporter, AccountInfoRequest requestFactory, BackendRequestUseCase usingMasterTokenRequestUseCase) {
        super(coroutineDispatchers, okHttpRequestUseCase, backendReporter, requestFactory, usingMasterTokenRequestUseCase);
    }
}
