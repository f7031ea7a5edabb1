package com.yandex.passport.internal.usecase

import app.coroutines.UseCase
import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.CredentialsBase
import com.yandex.passport.internal.credentials.MasterCredentialsProvider
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.network.backend.requests.RevokeMasterTokenParams
import com.yandex.passport.internal.network.backend.requests.RevokeMasterTokenRequest
import com.yandex.passport.internal.report.MasterTokenRevokeFailed
import com.yandex.passport.internal.report.TokenRevokedReport
import com.yandex.passport.internal.report.reporters.TokenActionReporter

class RevokeMasterTokenUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    private val revokeMasterTokenRequest: RevokeMasterTokenRequest,
    private val tryGetMasterCredentialsByAccount: TryGetMasterCredentialsByAccountUseCase,
    private val masterCredentialsProvider: MasterCredentialsProvider,
    private val tokenActionReporter: TokenActionReporter
) : UseCase<RevokeTokenParams, Unit>(coroutineDispatchers.defaultDispatcher) {

    /**
     * The token being revoked is passed on its own; `account` is only used to look up the client
     * credentials for the request.
     */
    suspend fun revokeToken(
        masterToken: MasterToken,
        account: ByAccountParams,
        uid: Uid,
        place: RevokePlace
    ): Result<Unit> {
        val params = RevokeTokenParams(
            masterToken = masterToken,
            by = account,
            uid = uid,
            place = place
        )
        return run(params)
    }

    override suspend fun execute(
        params: RevokeTokenParams,
    ): Result<Unit> {
        val by = params.by
        val environment = params.uid.environment

        // Credentials only supply the client id and secret hashes. The token revoked is always
        // params.masterToken, even when `by` carries its own master token.
        val credentials: CredentialsBase = when (by) {
            is ByMasterToken -> {
                masterCredentialsProvider.getCredentials(environment, by.masterToken)
            }
            is ByAccountParams -> {
                val request = AccountEnvironmentParams(by.account, environment)
                tryGetMasterCredentialsByAccount.run(request)
            }
        }

        val revokeParams = RevokeMasterTokenParams(
            environment = environment,
            encryptedIdHash = credentials.encryptedIdHash,
            oauthToken = params.masterToken.value,
            encryptedSecretHash = credentials.encryptedSecretHash
        )

        // Success and failure are both reported with the token, place and uid. The request result
        // is returned unchanged, so reporting never alters the outcome.
        return revokeMasterTokenRequest.run(revokeParams).also { result ->
            result.onSuccess {
                tokenActionReporter.reportEvent(
                    eventName = TokenRevokedReport,
                    oauth = params.masterToken.value,
                    place = params.place.toString(),
                    uid = params.uid.value
                )
                V1.d_2.c(2, null, params.place.toString(), 8)
            }
            result.onFailure { error ->
                tokenActionReporter.reportEvent(
                    eventName = MasterTokenRevokeFailed,
                    oauth = params.masterToken.value,
                    place = params.place.toString(),
                    uid = params.uid.value,
                    exception = error
                )
                V1.d_2.c(2, null, params.place.toString(), 8)
            }
        }
    }
}
