/*
 * Signs a user in through the Passport SDK using the neophonish filter and visual settings.
 * launchLogin opens the account picker. loginByUid resolves an account and then follows the same
 * path as loginWithAccount: auth URL, URL load, token fetch, and only then saving account, login
 * cookie and token. Every failing step is reported to metrics and thrown to the caller.
 */
package app.login

import app.account.flow.CredentialsStorage
import app.account.flow.LogoutInteractor
import app.passport.CookieReader
import app.passport.LoginFlow
import app.passport.TokenFetcher
import app.request.RequestSender
import app.ext.getCookieManagerOrNull
import app.metrica.MetricaEvents
import app.session.SessionContext
import metrica.MetricaDelegate
import app.activity.ActivityHost
import app.activity.ActivityStarter
import app.account.model.UserInfo
import com.yandex.passport.api.Theme
import com.yandex.passport.api.PassportApi
import com.yandex.passport.internal.PassportAccount
import com.yandex.passport.internal.autologin.PassportActivityContract
import com.yandex.passport.internal.properties.TokenProperties

class NeophonishLoginFlow(
    private val accountInteractor: LoginFlow,
    private val tokenInteractor: TokenFetcher,
    logoutInteractor: LogoutInteractor,
    private val credentialStore: CredentialsStorage,
    private val appConfig: SessionContext,
    activityStarter: ActivityHost,
    private val cookieInteractor: CookieReader,
    private val httpUrlLoader: RequestSender,
    metrica: MetricaDelegate
) : BaseLoginFlow(accountInteractor, logoutInteractor, credentialStore, metrica) {
    private val activityStarter: ActivityStarter = activityStarter

    override suspend fun loginByUid(uid: Long): UserInfo {
        val account = getAccountByUid(uid)
        return loginWithAccount(account)
    }

    /**
     * Builds login properties from the scope config's neophonish filter and visual properties with
     * the light theme, then turns them into an intent through the picker contract.
     */
    override fun launchLogin() {
        val passportApi = (accountInteractor.passportApiProvider.get() as PassportApi).intentFactoryHolder
        val accountPicker = PassportActivityContract(passportApi.intentFactory, 2)
        val context = accountInteractor.applicationContext
        val scopeConfig = accountInteractor.scopeConfig
        val builder = com.yandex.passport.internal.properties.PassportLoginPropertiesBuilder()
        builder.setFilter(scopeConfig.neophonishFilter)
        builder.theme = Theme.LIGHT
        builder.withVisualProperties(scopeConfig.neophonishProperties)
        builder.sdkProperties = TokenProperties(true, true, true, true, null, false)
        val intent = accountPicker.createIntent(context, builder.build())
        // The result comes back tagged with request code 1001, so the receiving side must match
        // that same code.
        activityStarter.startActivityForResult(intent, 1001)
    }

    /**
     * Steps run in a fixed order. Any failure throws before the storage writes at the end, so the
     * account, login and token are only saved after both the URL load and the token fetch succeed.
     */
    suspend fun loginWithAccount(account: PassportAccount): UserInfo {
        val uid = account.uid.value
        // This runs before any new credentials are written, so a different stored uid is logged
        // out first.
        logoutIfAccountChanged(uid)

        val authUrl = accountInteractor.getAuthorizationUrl(uid, appConfig.getBaseUrl())
        // An empty URL stops the login before any request is sent.
        if (authUrl.isEmpty()) {
            val error = "PassportSDK cannot provide authUrl for ${appConfig.getBaseUrl()}"
            metrica.reportError("NeophonishLoginInteractor", error, null)
            throw IllegalStateException("Empty auth url returned PassportSDK for ${appConfig.getBaseUrl()} while logining")
        }
        // The response is closed at once and only its success or failure is kept. The login value
        // is read afterwards from the cookie reader, not from this response.
        val cookieResult = httpUrlLoader.send(authUrl).map { it.close() }
        if (cookieResult.isFailure) {
            MetricaEvents.reportEvent(metrica, "LoginFlow.CookieExchangeOtherError")
            metrica.logError(
                "NeophonishLoginInteractor",
                "Failed to load cookie for neophonish account",
                cookieResult.exceptionOrNull()
            )
            throw cookieResult.exceptionOrNull() ?: IllegalStateException("Failed to load cookie for neophonish account")
        }

        // The token is fetched only after the cookie request has succeeded.
        // fetchToken hands back the Result's value (the token, or the failure), read back here.
        val authTokenResult = tokenInteractor.fetchToken(uid).let { value ->
            lang.Result.exceptionOrNull(value)?.let { Result.failure<String>(it) } ?: Result.success(value as String)
        }
        // A failure here still leaves any logout done in the first step in effect.
        if (authTokenResult.isFailure) {
            MetricaEvents.reportEvent(metrica, "LoginFlow.CookieExchangeInvalidXTokenError")
            metrica.logError(
                "NeophonishLoginInteractor",
                "Failed to load auth token for neophonish account",
                authTokenResult.exceptionOrNull()
            )
            throw authTokenResult.exceptionOrNull()
                ?: IllegalStateException("Failed to load auth token for neophonish account")
        }

        MetricaEvents.reportEvent(metrica, "LoginFlow.CookieExchangeSuccess")

        val cookie = cookieInteractor.getCookieValue("yandex_login")
        // The result is known to be a success here, so the empty default is not used.
        val authToken = authTokenResult.getOrDefault("")

        credentialStore.saveAccount(account)
        // This may store null when the cookie is absent, while the returned UserInfo gets an empty
        // login in that case.
        credentialStore.accountLogin = cookie
        credentialStore.authToken = authToken

        getCookieManagerOrNull()?.getCookie("https://yandex.com/")
        val login = cookieInteractor.getCookieValue("yandex_login").orEmpty()
        return UserInfo.from(account, login)
    }
}
