/*
 * Revokes a master token on the backend and reports whether it succeeded. execute takes the
 * environment from the uid and picks the encrypted id and secret hashes by the kind of `by`. A
 * ByMasterToken uses MasterCredentialsProvider, and anything else goes through
 * MasterTokenCleanupUseCase with the account. revokeToken only packs its arguments into
 * RevokeTokenParams and calls execute. The request's Result is returned unchanged, with reporting
 * done as a side effect. The private reportEvent extension adds an error message and a stack trace
 * only when an exception is given.
 */
package com.yandex.passport.internal.usecase

import app.coroutines.UseCase
import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.credentials.EncryptedCredentials
import com.yandex.passport.internal.credentials.MasterCredentialsProvider
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.network.backend.requests.RevokeMasterTokenParams
import com.yandex.passport.internal.network.backend.requests.MasterTokenRevokeRequest
import com.yandex.passport.internal.report.ErrorMessage
import com.yandex.passport.internal.report.ErrorStackTrace
import com.yandex.passport.internal.report.ExtraParam
import com.yandex.passport.internal.report.MasterTokenRevokeFailed
import com.yandex.passport.internal.report.ReportEvent
import com.yandex.passport.internal.report.ReportParameter
import com.yandex.passport.internal.report.TokenRevokedReport
import com.yandex.passport.internal.report.reporters.TokenActionReporter

class RevokeMasterTokenUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    private val revokeMasterTokenRequest: MasterTokenRevokeRequest,
    private val tryGetMasterCredentialsByAccount: MasterTokenCleanupUseCase,
    private val masterCredentialsProvider: MasterCredentialsProvider,
    private val tokenActionReporter: TokenActionReporter
) : UseCase<RevokeTokenParams, Result<Unit>>(coroutineDispatchers.defaultDispatcher) {

    /**
     * The token, account, uid and place are packed into RevokeTokenParams, so this behaves exactly
     * like execute.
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
        return execute(params)
    }

    override suspend fun execute(
        params: RevokeTokenParams,
    ): Result<Unit> {
        val by = params.by
        val environment = params.uid.environment

        // The same uid-derived environment selects the credentials here and is also sent in the
        // revoke request below.
        val credentials = when (by) {
            is ByMasterToken -> {
                masterCredentialsProvider.getCredentials(environment, by.masterToken)
            }
            else -> {
                val request = AccountEnvironmentParams((by as ByAccountParams).account, environment)
                tryGetMasterCredentialsByAccount.execute(request)
            }
        } as EncryptedCredentials

        // The token sent for revocation is always params.masterToken, even when the credentials
        // came from the token inside `by`.
        val revokeParams = RevokeMasterTokenParams(
            environment = environment,
            encryptedIdHash = credentials.encryptedIdHash,
            oauthToken = params.masterToken.value,
            encryptedSecretHash = credentials.encryptedSecretHash
        )

        // Because `also` returns the result unchanged, a failed report does not change what
        // callers get. A request failure is delivered as a failed Result, not thrown.
        return revokeMasterTokenRequest.execute(revokeParams).also { result ->
            result.onSuccess {
                tokenActionReporter.reportEvent(
                    eventName = TokenRevokedReport.INSTANCE,
                    oauth = params.masterToken.value,
                    place = params.place.toString(),
                    uid = params.uid.value
                )
                V1.d_2.c(2, null, params.place.toString(), 8)
            }
            // The failure report carries the same token, place and uid as the success report, plus
            // the error.
            result.onFailure { error ->
                tokenActionReporter.reportEvent(
                    eventName = MasterTokenRevokeFailed.INSTANCE,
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

/**
 * A revocation's report: the event with the revoked token (masked, as the reports carry a master
 * token), the place, the uid and a failure's error.
 */
private fun TokenActionReporter.reportEvent(eventName: ReportEvent, oauth: String?, place: String, uid: Long, exception: Throwable? = null) {
    // With no exception the list is empty, so the spread below adds no parameters. A failure adds
    // two: the message and the stack trace.
    val error = exception?.let { listOf(ErrorMessage(it), ErrorStackTrace(it)) }.orEmpty()
    reportParams(eventName, ErrorMessage(oauth, 11), ExtraParam("place", place), ReportParameter(uid.toString(), 4), *error.toTypedArray())
}
