package com.yandex.passport.internal.account

import com.yandex.passport.internal.Environment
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
    @JvmField val authorizeUseCase: FetchMasterAccountUseCase,
    @JvmField val trackUseCase: GetSuggestedLanguageUseCase,
    @JvmField val saveAccountUseCase: FetchAndSaveMasterAccountUseCase,
) {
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
}
