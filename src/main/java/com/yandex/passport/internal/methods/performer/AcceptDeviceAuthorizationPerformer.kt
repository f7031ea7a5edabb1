/*
 * Runs AcceptDeviceAuthorization in the SDK's process. perform blocks the calling thread until
 * secretExchange finishes, then returns its success value unchanged or turns its failure into the
 * value D2.h_2.q builds. acceptDeviceAuthorization finds the stored account and takes the app's
 * encrypted credentials for the uid's environment. It then sends the master token and the user
 * code to the submit request, with the default locale's language.
 */
package com.yandex.passport.internal.methods.performer

import com.yandex.passport.api.exception.NoAccountException
import com.yandex.passport.common.ui.lang.UiLanguageProvider
import com.yandex.passport.internal.core.accounts.AccountProvider
import com.yandex.passport.internal.credentials.EncryptedCredentials
import com.yandex.passport.internal.credentials.MasterCredentialsProvider
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.methods.ApiMethod
import com.yandex.passport.internal.methods.SecretMethod
import com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper
import com.yandex.passport.internal.network.backend.requests.DeviceCodeParams
import com.yandex.passport.internal.network.backend.requests.ProcessBackendRequest
import com.yandex.passport.internal.network.backend.requests.UserInfoBackendRequest
import kotlinx.coroutines.runBlocking

/**
 * Accepts a device's sign-in request (AcceptDeviceAuthorization): the account's master token
 * submits the device's user code to the backend. The outcome is the value, or the mapped failure.
 */
internal class AcceptDeviceAuthorizationPerformer(
    private val accountsRetriever: AccountProvider,
    private val uiLanguageProvider: UiLanguageProvider,
    private val deviceAuthorizationSubmitRequest: ProcessBackendRequest,
    private val deviceAuthorizationCommitRequest: UserInfoBackendRequest,
    private val masterCredentialsProvider: MasterCredentialsProvider,
    val errorMapper: PerformerErrorMapper,
) : MethodPerformer {

    /**
     * Because of the cast, only SecretMethod can run here, and any other method throws
     * ClassCastException before a request starts.
     */
    override fun perform(apiMethod: ApiMethod): Any? =
        runBlocking { secretExchange(apiMethod as SecretMethod) }.fold({ it }, { D2.h_2.q(it) })

    /**
     * Every exception below, including a missing account or a failed request, becomes the Result's
     * failure instead of escaping.
     */
    suspend fun acceptDeviceAuthorization(uid: Uid, userCode: String): Result<Any?> = runCatching {
        val account = accountsRetriever.getAccount().findByUid(uid) ?: throw NoAccountException(uid)
        val credentials = masterCredentialsProvider.getCredentials(uid.environment) as EncryptedCredentials
        val params = DeviceCodeParams(
            uid.environment,
            0L,
            account.masterToken.value,
            userCode,
            credentials.encryptedId,
            uiLanguageProvider.resolveDefaultLocale().language,
        )
        // getOrThrow rethrows the request's failure so runCatching records it, and on success its
        // value is the result.
        deviceAuthorizationSubmitRequest.execute(params).getOrThrow()
    }
}
