/*
 * Returns a client token for an account, either from local storage or by exchanging the account's
 * master token with the backend. execute picks the credentials, then goes straight to the backend
 * when forceNew is set, or otherwise calls loadClientToken. loadClientToken tries the current DAO,
 * then the legacy "token" table, and asks the backend only if both fail. A token found in the
 * legacy table is copied into the DAO and deleted from the legacy table. requestClientToken caches
 * a token it fetches and reports the outcome, and it invalidates the account when the backend
 * rejects the master token.
 */
package com.yandex.passport.internal.usecase

import com.yandex.passport.api.exception.CredentialsException
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.exception.InvalidTokenException
import com.yandex.passport.internal.PassportAccount
import com.yandex.passport.internal.account.ParcelableAccount
import com.yandex.passport.internal.analytics.AnalyticsEvent
import com.yandex.passport.internal.analytics.EventReporter
import com.yandex.passport.internal.core.accounts.AccountsUpdater
import com.yandex.passport.internal.credentials.Credentials
import com.yandex.passport.internal.credentials.EncryptedCredentials
import com.yandex.passport.internal.database.ClientTokenDao
import com.yandex.passport.internal.database.DatabaseHelper
import com.yandex.passport.internal.database.LegacyDatabaseHelper
import com.yandex.passport.internal.entities.ClientToken
import com.yandex.passport.internal.network.backend.requests.ApplicationRequestParams
import com.yandex.passport.internal.network.backend.requests.ExperimentsBackendRequest
import com.yandex.passport.internal.properties.PassportProperties
import com.yandex.passport.internal.push.PushSubscriptionStarter
import com.yandex.passport.internal.report.ReportParameter
import com.yandex.passport.internal.report.SuccessReport
import com.yandex.passport.internal.report.reporters.ClientTokenReportAction
import com.yandex.passport.internal.report.reporters.TokenActionReporter
import app.coroutines.UseCase

internal class GetClientTokenUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    private val properties: PassportProperties,
    private val clientTokenDao: ClientTokenDao,
    private val legacyDatabaseHelper: LegacyDatabaseHelper,
    private val accountsUpdater: AccountsUpdater,
    private val eventReporter: EventReporter,
    private val getClientTokenByMasterTokenRequest: ExperimentsBackendRequest,
    private val databaseHelper: DatabaseHelper,
    private val pushSubscriptionScheduler: PushSubscriptionStarter,
    private val tokenActionReporter: TokenActionReporter,
) : UseCase<AccountParams, Result<ClientToken>>(coroutineDispatchers.mainDispatcher) {

    override suspend fun execute(params: AccountParams): Result<ClientToken> {
        // The cast throws ClassCastException for an account that is not a PassportAccount; the
        // uid's environment picks the default credentials.
        val environment = (params.masterAccount as PassportAccount).uid.environment
        // Explicit client credentials win; otherwise the properties' credentials for the
        // environment are used; if neither exists, CredentialsException is thrown here rather than
        // returned as a failed Result.
        val credentials = params.clientCredentials ?: properties.getCredentials(environment) ?: throw CredentialsException(environment)

        // forceNew skips both local stores, so the backend is always asked and its token
        // overwrites the cached one.
        return if (!params.forceNew) {
            loadClientToken(params.masterAccount, credentials, properties)
        } else {
            requestClientToken(params.masterAccount, credentials, properties)
        }
    }

    private suspend fun loadClientToken(
        account: ParcelableAccount,
        credentials: Credentials,
        properties: PassportProperties,
    ): Result<ClientToken> {
        val passportAccount = account as PassportAccount

        // A null from the DAO becomes InvalidTokenException so that a missing row and a read error
        // both take the same fallback path.
        var result = runCatching {
            clientTokenDao.getClientToken(passportAccount.uid, (credentials as EncryptedCredentials).encryptedIdHash)
                ?: throw InvalidTokenException()
        }
        // Any failure, not only a missing row, falls through to the legacy table.
        if (result.isFailure) {
            result = runCatching {
                readLegacyClientToken(account, credentials)
            }
        }

        if (result.isSuccess) {
            return result
        }

        // Reached only when neither store had a token; requestClientToken has already reported the
        // error or invalidated the account before this Result is returned.
        return runCatching {
            requestClientToken(account, credentials, properties).getOrThrow()
        }
    }

    private fun readLegacyClientToken(account: ParcelableAccount, credentials: Credentials): ClientToken {
        val passportAccount = account as PassportAccount

        // The older version's rows are keyed by the account's name, by which ClientTokenDropper
        // deletes them (was: its login, so an account named otherwise, such as a social account's
        // "Name #uid", never had its kept token found nor moved, and the backend was asked).
        val accountName = passportAccount.name
        // The encrypted id hash is both the legacy query key and the clientId stored in the
        // returned ClientToken.
        val clientId = (credentials as EncryptedCredentials).encryptedIdHash

        V1.d_2.c(2, null, "getClientToken: accountName=$accountName decryptedClientId=$clientId", 8)
        var clientToken: ClientToken? = null
        // If the legacy database is unavailable, clientToken stays null and the method ends in
        // InvalidTokenException.
        if (legacyDatabaseHelper.isAvailable()) {
            val db = legacyDatabaseHelper.readableDatabase
            // try to read saved token from db
            db.query(
                "token",
                LegacyDatabaseHelper.TOKEN_PROJECTION,
                "login = ? AND clientId = ?",
                arrayOf(accountName, clientId),
                null, null, null
            ).use { cursor ->
                if (cursor.moveToNext()) {
                    // Only the first matching row is read; a missing "token" column throws, and
                    // loadClientToken's runCatching turns that into a failure.
                    val token = cursor.getString(cursor.getColumnIndexOrThrow("token"))
                    clientToken = ClientToken(token, clientId)
                    V1.d_2.c(2, null, "getClientToken: got token $clientToken", 8)
                } else {
                    V1.d_2.c(2, null, "getClientToken: no token", 8)
                }
            }
        }
        // move the token found in the legacy database to the current storage
        clientToken?.let {
            // The token is written to the DAO before the legacy row is deleted, so if the write
            // throws, the legacy row survives for the next attempt and the caller falls back to
            // the backend.
            val uid = passportAccount.uid
            clientTokenDao.putClientToken(uid, it)
            legacyDatabaseHelper.deleteClientToken(it.value)
            eventReporter.sender.send(AnalyticsEvent("client_token_migrated"), emptyMap<String, String>())
        }

        // InvalidTokenException here tells loadClientToken to ask the backend.
        return clientToken ?: throw InvalidTokenException()
    }

    private suspend fun requestClientToken(
        account: ParcelableAccount,
        credentials: Credentials,
        properties: PassportProperties,
    ): Result<ClientToken> {
        val passportAccount = account as PassportAccount

        // The uid value and master token, together with the app's package name and version, form
        // the backend request.
        val environment = account.uid.environment
        val uid = account.uidValue
        val masterToken = account.masterToken

        val params = ApplicationRequestParams(
            environment, uid, masterToken, credentials,
            properties.applicationPackageName, properties.applicationVersion
        )

        // The cast is unchecked because of erasure, so a wrong element type would only fail later,
        // where the token is used.
        @Suppress("UNCHECKED_CAST")
        val result = getClientTokenByMasterTokenRequest.execute(params) as Result<ClientToken>

        result.onSuccess {
            val uid = passportAccount.uid
            tokenActionReporter.reportParams(
                SuccessReport.INSTANCE,
                *arrayOf(ReportParameter(uid.value.toString(), 4)),
            )
            // Caching the token lets a later non-forced call return it from loadClientToken's
            // first lookup.
            databaseHelper.clientTokenDao.putClientToken(passportAccount.uid, it)
        }

        // Every failure is reported with its message; a null message is sent as the text "null".
        result.onFailure { throwable ->
            tokenActionReporter.reportUid(
                throwable.message.toString(),
                passportAccount.uid.value.toString(),
            )

            // Only a rejected token invalidates the account; network or other errors leave it as
            // it is.
            if (throwable is InvalidTokenException) {
                accountsUpdater.invalidateAccount(account, ClientTokenReportAction.GET_CLIENT_TOKEN)
            }
        }

        // The callbacks only add side effects; the backend's Result is returned unchanged.
        return result
    }
}
