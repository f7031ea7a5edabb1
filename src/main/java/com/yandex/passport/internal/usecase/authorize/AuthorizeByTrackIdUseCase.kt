/*
 * Signs in with a track id: the track's environment and id are exchanged for a master token
 * through GetMasterTokenByTrackIdRequest. The location check and the fetch-and-save use case are
 * handed to BaseAuthorizeUseCase along with the dispatchers.
 */
package com.yandex.passport.internal.usecase.authorize

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.network.backend.requests.token.GetMasterTokenByTrackIdRequest
import com.yandex.passport.internal.network.backend.requests.token.TrackIdTokenParams
import com.yandex.passport.internal.report.reporters.TokenActionReporter
import com.yandex.passport.internal.usecase.CheckLocationIdUseCase
import com.yandex.passport.internal.usecase.FetchAndSaveMasterAccountUseCase

/** Signs in with the master token a track grants once its sign-in finished (a QR link ...). */
internal class AuthorizeByTrackIdUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    checkLocationIdUseCase: CheckLocationIdUseCase,
    fetchMasterAccountUseCase: FetchAndSaveMasterAccountUseCase,
    private val getMasterTokenByTrackIdRequest: GetMasterTokenByTrackIdRequest,
    @JvmField val tokenActionReporter: TokenActionReporter,
) : BaseAuthorizeUseCase(coroutineDispatchers, checkLocationIdUseCase, fetchMasterAccountUseCase) {

    /** Only EnvironmentTrackParams are accepted; other AuthParams fail the cast. */
    override suspend fun fetchMasterAccount(authParams: AuthParams): Result<MasterToken> {
        // A different AuthParams type throws ClassCastException here instead of coming back as a
        // failed result.
        val trackParams = authParams as EnvironmentTrackParams
        // The request already yields a MasterToken result, so it is returned unchanged, with no
        // mapping step as in the forward-track use case.
        return getMasterTokenByTrackIdRequest.execute(TrackIdTokenParams(trackParams.environment, trackParams.trackId))
    }
}
