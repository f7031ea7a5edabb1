/*
 * Signs the user out of the web session and then out of the Passport SDK, and clears the stored
 * credentials once both steps succeed. logout checks that a uid is stored and then calls
 * logoutWebSession. That method requests the passport logout URL with the yandexuid cookie and
 * runs logoutFromPassport only on success. logoutFromPassport launches the Passport activity for
 * the current uid and waits for its result under one request code. It clears CredentialsStorage
 * only on a Success result.
 */
package app.account.flow

import app.activity.ActivityHost
import app.activity.ActivityResultDispatcher
import app.activity.ActivityStarter
import metrica.MetricaDelegate
import app.passport.CookieReader
import app.passport.LoginFlow
import app.request.RequestSender
import app.progress.Scheduler
import app.session.SessionContext
import app.util.Checks
import com.yandex.passport.api.FailedWithException
import com.yandex.passport.api.Success
import com.yandex.passport.api.Theme
import com.yandex.passport.api.PassportApi
import com.yandex.passport.internal.autologin.PassportActivityContract

class LogoutInteractor(
    private val passportInteractor: LoginFlow,
    private val credentialsStorage: CredentialsStorage,
    private val appConfig: SessionContext,
    private val cookies: CookieReader,
    private val httpUrlLoader: RequestSender,
    private val metrica: MetricaDelegate,
    activityStarter: ActivityHost,
    activityResultDispatcher: ActivityHost,
) {

    /**
     * Each constructor host is narrowed to the one role it is used for here: this one starts
     * activities, and the one below awaits their results.
     */
    private val activityStarter: ActivityStarter = activityStarter

    private val activityResultDispatcher: ActivityResultDispatcher = activityResultDispatcher

    // Java resume classes call these three as refresh, switchAccount and logout.
    @JvmName("refresh")
    suspend fun logoutWebSession(): Result<Unit> {
        // An empty tld fails early, before any cookie read or network access, because the default
        // logout host is built from it.
        val tld =
            Checks.extractTld(appConfig.host()).takeIf { it.isNotEmpty() } ?: return Result.failure(
                IllegalStateException("Can't extract tld from ${appConfig.host()}")
            )
        val yandexUid = cookies.getCookieValue("yandexuid")
        if (yandexUid.isNullOrEmpty()) {
            metrica.report("LogoutFlow.DidNotFindAuthCookies")
            return Result.failure(IllegalStateException("Can't find auth cookie for ${appConfig.host()}"))
        }
        // The "passport.logout_base_url" setting points the web logout at another host.
        val base = Checks.getString("passport.logout_base_url", "https://${passportInteractor.passportTag}.yandex.$tld")
        val endpoint = "$base/passport?mode=logout&yu=${yandexUid}"
        metrica.report("LogoutFlow.DidStartLogoutRequests")
        // Only the outcome of the request matters here. A success closes the response and maps to
        // Unit, and a failure passes through unchanged and becomes this method's result.
        val loginResult = httpUrlLoader.send(endpoint).map { it.close() }
        // The SDK logout runs only after the web logout succeeds, so if the request fails, the
        // stored credentials stay.
        if (loginResult.isSuccess) {
            logoutFromPassport()
            metrica.reportEvent("LogoutFlow.DidFinish", mapOf("host" to passportInteractor.passportTag))
        }

        loginResult.exceptionOrNull()?.let {
            metrica.reportError("LogoutInteractor", "Logout failed", it)
        }

        return loginResult
    }

    @JvmName("switchAccount")
    suspend fun logoutFromPassport() {
        val currentUid = credentialsStorage.uid2
        val filter = Scheduler.toProgressProperties(com.yandex.passport.internal.methods.performer.error.a_2())
        // Builds the SDK's uid from the stored uid so that it can go into the logout properties.
        val pdkUid = passportInteractor.createUid(currentUid)

        val params = com.yandex.passport.internal.properties.LoginSuccessProperties(
            com.yandex.passport.internal.entities.UidFactory.from(pdkUid),
            Theme.LIGHT_CUSTOM,
            null,
            true,
            true,
            Scheduler.toProgressProperties(filter),
            emptyMap(),
        )

        val activityIntent = PassportActivityContract(
            (passportInteractor.passportApiProvider.get() as PassportApi).intentFactoryHolder.intentFactory, 9
        ).createIntent(passportInteractor.applicationContext, params)

        // The same code starts the activity and awaits its result, so both calls must use this
        // value.
        val REQUEST_CODE = 1005

        activityStarter.startActivityForResult(activityIntent, REQUEST_CODE)
        val result = activityResultDispatcher.awaitResult(REQUEST_CODE)
        val logoutResult = PassportActivityContract(
            (passportInteractor.passportApiProvider.get() as PassportApi).intentFactoryHolder.intentFactory, 9
        ).parseResult(result.resultCode, result.data)
        // A FailedWithException result is only reported, and the stored credentials are kept.
        if (logoutResult is FailedWithException) {
            passportInteractor.metrica.reportError(
                "PassportInteractor",
                "Passport exception while logout from passport",
                logoutResult.throwable
            )
        }
        // Only a Success result wipes the stored credentials.
        if (logoutResult is Success) {
            credentialsStorage.clear()
        }
    }

    @JvmName("logout")
    suspend fun logout(): Result<Unit> {
        if (!credentialsStorage.hasUid) {
            return Result.failure(IllegalStateException("Has no uid to logout"))
        }
        // With a uid present the full flow runs. Without one, nothing is sent and the stored
        // credentials stay as they are.
        return logoutWebSession()
    }
}
