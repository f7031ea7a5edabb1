package com.yandex.passport.internal.usecase

import app.coroutines.UseCase
import com.yandex.passport.api.exception.NoAccountException
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.common.ApplicationDetailsProvider
import com.yandex.passport.internal.network.BaseUrlDispatcher
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.network.backend.requests.GetChallengeParams
import com.yandex.passport.internal.network.backend.requests.GetChallengeRequest
import java.io.IOException

/**
 * Whether the account of the uid must pass a challenge before a sensitive action (logout, delete,
 * switch): AuthNeeded with the challenge page, AuthNotRequired, or AuthDenied (also when the
 * backend could not be asked, then telling whether the network failed). Built with what the
 * component passes (RequestUseCaseFactory kind 24); the account comes from findMasterAccountUseCase.
 */
class GetChallengeUseCase internal constructor(
    coroutineDispatchers: CoroutineDispatchers,
    private val getChallengeRequest: GetChallengeRequest,
    private val baseUrlDispatcher: BaseUrlDispatcher,
    private val findMasterAccountUseCase: FindMasterAccountUseCase,
    private val getClientTokenUseCase: GetClientTokenUseCase,
    private val applicationDetails: ApplicationDetailsProvider,
) : UseCase<Uid, AuthCheckResult>(coroutineDispatchers.ioDispatcher) {

    override suspend fun execute(params: Uid): AuthCheckResult {
        val account = findMasterAccountUseCase(params) ?: throw NoAccountException(params)
        val risk = getChallengeRequest.execute(GetChallengeParams(params.environment, account.masterToken))
            .getOrElse { return AuthDenied(it is IOException) }
        return when (risk.action) {
            "challenge" -> risk.tags.firstOrNull()?.url?.let(::AuthNeeded) ?: AuthDenied(false)
            "deny" -> AuthDenied(false)
            else -> AuthNotRequired.INSTANCE
        }
    }
}
