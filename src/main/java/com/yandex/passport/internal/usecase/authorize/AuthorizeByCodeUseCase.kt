/*
 * Exchanges an authorization code for a master token inside the BaseAuthorizeUseCase flow. The
 * base class reaches this code through fetchMasterAccount, which hands the generic parameters to
 * authorizeByCode. authorizeByCode first chooses encrypted client credentials. It takes them from
 * the parameters when the caller supplied ProvidedCredentials, and otherwise from the provider for
 * the code's environment. It then sends their hashes, the code value and the code verifier in a
 * single token request.
 */
package com.yandex.passport.internal.usecase.authorize

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.credentials.EncryptedCredentials
import com.yandex.passport.internal.credentials.MasterCredentialsProvider
import com.yandex.passport.internal.credentials.ProvidedCredentials
import com.yandex.passport.internal.network.backend.requests.token.GetTokenRequest
import com.yandex.passport.internal.network.backend.requests.token.MasterTokenForwardParams
import com.yandex.passport.internal.usecase.CheckLocationIdUseCase
import com.yandex.passport.internal.usecase.FetchAndSaveMasterAccountUseCase

internal class AuthorizeByCodeUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    checkLocationIdUseCase: CheckLocationIdUseCase,
    fetchMasterAccountUseCase: FetchAndSaveMasterAccountUseCase,
    private val getMasterTokenByCodeRequest: GetTokenRequest,
    private val masterCredentialsProvider: MasterCredentialsProvider,
) : BaseAuthorizeUseCase(coroutineDispatchers, checkLocationIdUseCase, fetchMasterAccountUseCase) {

    override suspend fun fetchMasterAccount(params: AuthParams): Result<MasterToken> {
        // The cast throws ClassCastException if the base class passes any AuthParams subtype other
        // than AuthCodeParams.
        return authorizeByCode(params as AuthCodeParams)
    }

    @Suppress("UNCHECKED_CAST")
    // Its resume frame (AuthCodeContinuation) calls it from outside the class, by this name, which a Result return would mangle.
    @JvmName("authorizeByCode")
    suspend fun authorizeByCode(params: AuthCodeParams): Result<MasterToken> {
        val code = params.code
        val masterCredentials = when (val differentClient = params.credentialsProvider) {
            is ProvidedCredentials -> {
                // A ProvidedCredentials whose client credentials are not EncryptedCredentials
                // fails here with ClassCastException.
                val passportCredentials = differentClient.clientCredentials as EncryptedCredentials
                // A new EncryptedCredentials is built from just the encrypted id and secret, and
                // the hashes sent below are read from it.
                EncryptedCredentials(passportCredentials.encryptedId, passportCredentials.encryptedSecret)
            }
            else -> masterCredentialsProvider.getCredentials(code.environment) as EncryptedCredentials
        }
        // The request's Result is returned as it stands, success or failure, and its type is
        // narrowed by the unchecked cast that the @Suppress covers.
        return getMasterTokenByCodeRequest.execute(
            MasterTokenForwardParams(
                code.environment,
                masterCredentials.encryptedIdHash,
                masterCredentials.encryptedSecretHash,
                code.value,
                params.codeVerifier
            )
        ) as Result<MasterToken>
    }
}
