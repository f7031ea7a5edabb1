/*
 * Refreshes the auth cookies for the app host by asking the Passport SDK for an authorization URL
 * for the stored uid and then loading that URL. updateAuthCookies fails at once when no uid is
 * stored. Otherwise it passes the uid to loadAuthUrl, which fails on an empty URL and returns the
 * request's outcome in every other case.
 */
package app.account.flow

import metrica.MetricaDelegate
import app.passport.LoginFlow
import app.passport.TokenFetcher
import app.request.RequestSender
import app.session.SessionContext

class UpdateAuthInteractor(
    private val passportInteractor: LoginFlow,
    passportTokenInteractor: TokenFetcher,
    private val credentialsStorage: CredentialsStorage,
    private val appConfig: SessionContext,
    private val urlLoader: RequestSender,
    private val metrica: MetricaDelegate,
) {

    // Java's resume classes call these two as delay (DelayContinuation) and awaitUpdate (WaitContinuation).
    @JvmName("delay")
    suspend fun loadAuthUrl(uid: Long): Result<Unit> {
        val authUrl = passportInteractor.getAuthorizationUrl(uid, appConfig.host())

        // An empty URL is logged and turned into a failure, and no request is sent.
        if (authUrl.isEmpty()) {
            metrica.logError("UpdateAuthInteractor", "PassportSDK cannot provide authUrl for ${appConfig.host()}")
            return Result.failure(
                IllegalStateException("Empty auth url returned PassportSDK for ${appConfig.host()} while updating auth cookies")
            )
        }

        // A failure is returned unchanged; a success closes the loaded response and gives Unit.
        return urlLoader.send(authUrl).map { it.close() }
    }

    @JvmName("awaitUpdate")
    suspend fun updateAuthCookies(): Result<Unit> {
        if (!credentialsStorage.hasUid) {
            return Result.failure(IllegalStateException("user is not authorized"))
        }
        val uid = credentialsStorage.uid2

        return loadAuthUrl(uid)
    }
}
