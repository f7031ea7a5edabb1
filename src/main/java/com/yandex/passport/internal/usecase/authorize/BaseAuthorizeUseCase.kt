package com.yandex.passport.internal.usecase.authorize

import app.coroutines.UseCase
import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.usecase.AuthorizeWithAccountParams
import com.yandex.passport.internal.usecase.CheckLocationIdUseCase
import com.yandex.passport.internal.usecase.FetchAndSaveMasterAccountUseCase
import com.yandex.passport.internal.usecase.LocationParams

internal abstract class BaseAuthorizeUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    private val checkLocationIdUseCase: CheckLocationIdUseCase,
    private val fetchAndSaveMasterAccountUseCase: FetchAndSaveMasterAccountUseCase,
) : UseCase<AuthParams, Result<*>>(coroutineDispatchers.defaultDispatcher) {

    /**
     * Runs on the default dispatcher given by coroutineDispatchers.
     */
    override suspend fun run(authParams: AuthParams) = authorize(this, authParams)

    abstract suspend fun fetchMasterAccount(authParams: AuthParams): Result<MasterToken>

    companion object {
        // The location is checked before the token is fetched, and a zero locationId skips that
        // check. A failed token fetch is returned as it is.
        // Its resume frame (AuthParamsContinuation) calls it as a static of the class, by this name,
        // which a Result return would mangle.
        @JvmStatic
        @JvmName("authorize")
        suspend fun <T : AuthParams> authorize(useCase: BaseAuthorizeUseCase, authParams: T) : Result<*> {
            if (authParams.locationId != 0L) {
                useCase.checkLocationIdUseCase.execute(LocationParams(authParams.environment, authParams.locationId))
            }

            return useCase.fetchMasterAccount(authParams).fold(
                onFailure = { Result.failure<Nothing>(it) },
                onSuccess = { masterToken ->
                    runCatching {
                        // runCatching turns any exception from this call into a failed Result,
                        // including the failure rethrown by getOrThrow.
                        useCase.fetchAndSaveMasterAccountUseCase.execute(
                            AuthorizeWithAccountParams(authParams.environment, authParams.locationId, masterToken, analyticsFromValue = authParams.analyticsFromValue)
                        ).getOrThrow()
                    }
                }
            )
        }
    }
}
