package com.yandex.passport.internal.usecase.authorize

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.network.backend.requests.token.ForwardByTrackParams
import com.yandex.passport.internal.network.backend.requests.token.GetMasterTokenForwardByTrackRequest
import com.yandex.passport.internal.network.backend.requests.token.MasterTokenForwardResult
import com.yandex.passport.internal.report.reporters.TokenActionReporter
import com.yandex.passport.internal.usecase.CheckLocationIdUseCase
import com.yandex.passport.internal.usecase.FetchAndSaveMasterAccountUseCase

/**
 * Signs in with the master token a track forwards once its sign-in finished on another device
 * (the web page of the track's link).
 */
internal class AuthorizeByForwardTrackUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    checkLocationIdUseCase: CheckLocationIdUseCase,
    fetchMasterAccountUseCase: FetchAndSaveMasterAccountUseCase,
    private val getMasterTokenForwardByTrackRequest: GetMasterTokenForwardByTrackRequest,
    @JvmField val tokenActionReporter: TokenActionReporter,
) : BaseAuthorizeUseCase(coroutineDispatchers, checkLocationIdUseCase, fetchMasterAccountUseCase) {

    /** Only EnvironmentTrackParams are accepted; other AuthParams fail the cast. */
    override suspend fun fetchMasterAccount(authParams: AuthParams): Result<MasterToken> {
        val trackParams = authParams as EnvironmentTrackParams
        return getMasterTokenForwardByTrackRequest.execute(ForwardByTrackParams(trackParams.environment, trackParams.trackId))
            .map { MasterToken((it as MasterTokenForwardResult).token) }
    }
}
