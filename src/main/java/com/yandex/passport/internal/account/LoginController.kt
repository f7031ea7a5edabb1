package com.yandex.passport.internal.account

import app.payment.AppUtils
import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.PassportAccount
import com.yandex.passport.internal.analytics.AnalyticsEvent3
import com.yandex.passport.internal.credentials.EncryptedCredentials
import com.yandex.passport.internal.entities.ClientToken
import com.yandex.passport.internal.entities.UserInfo
import com.yandex.passport.internal.network.response.LoginResponse
import com.yandex.passport.internal.stash.Stash
import com.yandex.passport.internal.analytics.AnalyticsFrom
import com.yandex.passport.internal.core.accounts.AccountsSaver
import com.yandex.passport.internal.database.DatabaseHelper
import com.yandex.passport.internal.network.AuthApiClient
import com.yandex.passport.internal.network.client.ClientsByEnvironment
import com.yandex.passport.internal.properties.PassportProperties
import com.yandex.passport.internal.report.reporters.TokenActionReporter
import com.yandex.passport.internal.ui.social.gimap.GimapErrorDetails
import com.yandex.passport.internal.usecase.FetchAndSaveMasterAccountUseCase
import com.yandex.passport.internal.usecase.FetchMasterAccountUseCase
import com.yandex.passport.internal.usecase.GetSuggestedLanguageUseCase
import com.yandex.passport.internal.usecase.authorize.AuthorizeByPasswordUseCase
import kotlinx.coroutines.runBlocking
import org.json.JSONObject

/**
 * Signs accounts in: the backend clients of each environment, the client credentials, and the use
 * cases that turn a token or a password into a stored account. The login steps themselves are the
 * lambdas beside it (StartAuthLambda, UpdateAccountLambda, SaveAccountLambda ...).
 */
internal class LoginController(
    @JvmField val clientChooser: ClientsByEnvironment,
    @JvmField val accountsSaver: AccountsSaver,
    @JvmField val credentialsProvider: PassportProperties,
    @JvmField val databaseHelper: DatabaseHelper,
    @JvmField val tokenActionReporter: TokenActionReporter,
    @JvmField val authApiClient: AuthApiClient,
    @JvmField val passwordAuthUseCase: AuthorizeByPasswordUseCase,
    fetchMasterAccountUseCase: FetchMasterAccountUseCase,
    @JvmField val trackUseCase: GetSuggestedLanguageUseCase,
    @JvmField val saveAccountUseCase: FetchAndSaveMasterAccountUseCase,
) {
    /**
     * What the sign-in lambdas (by password, by mail server settings) authorize the account with
     * their master token through: its user info fetched and the account stored on the device, as
     * the gimap screen's track is then stashed on it.
     */
    @JvmField val authorizeUseCase: FetchAndSaveMasterAccountUseCase = saveAccountUseCase

    /**
     * Exchanges a login and password for a token, then authorizes the account with it; blocks the
     * calling thread and throws what the exchange or the authorization failed with.
     */
    fun login(environment: Environment, login: String, password: String, flags: Int, analyticsFrom: AnalyticsFrom): ParcelableAccount {
        val result = runBlocking { UpdateAccountLambda(this@LoginController, environment, login, password, flags, analyticsFrom)() }
        return (result as Result<*>).getOrThrow() as ParcelableAccount
    }

    /**
     * The mail service of an address whose domain the mail sign-in does not know (the gimap
     * screen asks after GimapErrorDetails.fromKey found none): nothing else names an address's
     * service, so it is OTHER, one whose server settings the user fills in.
     */
    fun resolveDetails(environment: Environment, email: String): GimapErrorDetails = GimapErrorDetails.OTHER

    /**
     * Stores the account a sign-in or registration answered (LoginRequestHelper): its master token
     * and user info as a new account, saved and reported under [analyticsFrom] as
     * AccountSaveUseCase saves one, and its client token when the answer carries one. [trackId] is
     * the track the answer belongs to (null: none); the stored account does not keep it.
     */
    fun createAccount(environment: Environment, response: LoginResponse, trackId: String?, analyticsFrom: AnalyticsFrom): PassportAccount {
        val userInfo = checkNotNull(response.userInfo) { "userInfo" }
        val record = AppUtils.createAccountRecord(environment, checkNotNull(response.masterToken) { "masterToken" }, userInfo, Stash(emptyMap<String, String>()), null)
        val account = accountsSaver.save(record, AnalyticsEvent3(analyticsFrom.value), true)
        tokenActionReporter.reportAnalytics(account.uid.value.toString(), analyticsFrom, userInfo.time)
        response.clientToken?.let { databaseHelper.clientTokenDao.putClientToken(account.uid, it) }
        return account
    }

    /**
     * Signs in with a sign-in answer the host got from the backend itself (AuthorizeByRawJson): the
     * answer's x_token is the master token, its access_token the client token of this app's
     * client, and its account fields the user info, as a password sign-in's answer is read; the
     * account is stored as [createAccount] stores one. Blocks the calling thread.
     */
    fun loginWithRawJson(environment: Environment, rawJson: String, analyticsFrom: AnalyticsFrom): SignedInAccount {
        val json = JSONObject(rawJson)
        val clientId = (credentialsProvider.getCredentials(environment) as? EncryptedCredentials)?.clientId
        val response = LoginResponse(
            MasterToken(json.getString("x_token")),
            UserInfo.fromJson(System.currentTimeMillis(), rawJson, null),
            json.optString("access_token").takeIf { it.isNotEmpty() && clientId != null }?.let { ClientToken(it, clientId!!) },
        )
        return SignedInAccount(createAccount(environment, response, null, analyticsFrom))
    }
}

/** The account a sign-in stored ([LoginController.loginWithRawJson]); Java reads it as getValue(). */
class SignedInAccount(val value: PassportAccount)
