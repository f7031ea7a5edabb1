package com.yandex.passport.internal.usecase.authorize

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.network.backend.requests.token.CookieTokenParams
import com.yandex.passport.internal.network.backend.requests.token.CookieTokenRequest
import com.yandex.passport.internal.report.reporters.TokenActionReporter
import com.yandex.passport.internal.usecase.CheckLocationIdUseCase
import com.yandex.passport.internal.usecase.FetchAndSaveMasterAccountUseCase

/** Signs in with web session cookies: the cookies are exchanged for a master token. */
internal class AuthByCookieUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    checkLocationIdUseCase: CheckLocationIdUseCase,
    fetchMasterAccountUseCase: FetchAndSaveMasterAccountUseCase,
    private val cookieTokenRequest: CookieTokenRequest,
    private val tokenActionReporter: TokenActionReporter,
) : BaseAuthorizeUseCase(coroutineDispatchers, checkLocationIdUseCase, fetchMasterAccountUseCase) {

    override suspend fun fetchMasterAccount(authParams: AuthParams): Result<MasterToken> =
        authorizeByCookie(authParams as CookieAuthParams)

    // Its resume frame (CookieAuthContinuation) calls it by this name, which a Result return would mangle.
    @JvmName("authorizeByCookie")
    suspend fun authorizeByCookie(params: CookieAuthParams): Result<MasterToken> =
        cookieTokenRequest.execute(
            CookieTokenParams(params.environment, params.cookie, params.trackId, params.locationId)
        )
}
