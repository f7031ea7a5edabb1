/*
 * Exchanges a device code for a master token inside the BaseAuthorizeUseCase flow.
 * fetchMasterAccount narrows the parameters and delegates to authorizeByDeviceCode, which sends
 * one request and passes its outcome straight back.
 */
package com.yandex.passport.internal.usecase.authorize

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.network.backend.requests.token.DeviceCodeTokenParams
import com.yandex.passport.internal.network.backend.requests.token.GetMasterTokenByDeviceCodeRequest
import com.yandex.passport.internal.usecase.CheckLocationIdUseCase
import com.yandex.passport.internal.usecase.FetchAndSaveMasterAccountUseCase

internal class AuthorizeByDeviceCodeUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    checkLocationIdUseCase: CheckLocationIdUseCase,
    fetchMasterAccountUseCase: FetchAndSaveMasterAccountUseCase,
    private val getMasterTokenByDeviceCodeRequest: GetMasterTokenByDeviceCodeRequest,
) : BaseAuthorizeUseCase(coroutineDispatchers, checkLocationIdUseCase, fetchMasterAccountUseCase) {

    override suspend fun fetchMasterAccount(params: AuthParams): Result<MasterToken> {
        // The cast throws ClassCastException if the base class passes parameters that are not
        // DeviceCodeParams.
        return authorizeByDeviceCode(params as DeviceCodeParams)
    }

    // Its resume frame (DeviceCodeContinuation) calls it from outside the class, by this name, which a Result return would mangle.
    @JvmName("authorizeByDeviceCode")
    suspend fun authorizeByDeviceCode(params: DeviceCodeParams): Result<MasterToken> {
        // Only the environment and device code are sent, and a failed request returns as a failure
        // Result rather than an exception.
        return getMasterTokenByDeviceCodeRequest.execute(
            DeviceCodeTokenParams(
                environment = params.environment,
                deviceCode = params.deviceCode
            )
        )
    }

}
