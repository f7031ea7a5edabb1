/*
 * Implements the account delegate by wrapping interactors for login, logout, phone binding, auth
 * refresh and phonish upgrade into Result values and Metrica events. Login and phone binding first
 * start a screen and then suspend on the activity result dispatcher for that screen's request
 * code, so the launch must come before awaitResult. Exceptions become failures through the local
 * runCatchingCancellable, except coroutine cancellation, which still propagates. Errors are logged
 * under the tag AccountDelegateImpl.
 */
package app.account.flow

import app.account.model.UserInfo
import app.delegates.AccountDelegate
import metrica.MetricaDelegate
import app.login.BaseLoginFlow
import app.metrica.MetricaEvents
import app.passport.LoginFlow
import app.passport.result.PassportLoginResult
import app.activity.ActivityResultDispatcher
import app.upgrade.PhonishUpgradeRequest
import binding.PhoneBindingParams
import com.yandex.go.platform.sdk.models.PhonishUpgradeResult
import java.util.concurrent.CancellationException

class AccountDelegateImpl(
    private val userInfoInteractor: UserInfoInteractor,
    private val loginInteractor: BaseLoginFlow,
    private val logoutInteractor: LogoutInteractor,
    private val updateAuthInteractor: UpdateAuthInteractor,
    private val bindPhoneInteractor: PassportLauncher,
    private val upgradePhonishAccountInteractor: PhonishUpgrader,
    private val activityResultDispatcher: ActivityResultDispatcher,
    private val passportInteractor: LoginFlow,
    private val credentialsStorage: CredentialsStorage,
    private val metrica: MetricaDelegate,
) : AccountDelegate {

    override suspend fun bindPhone(params: PhoneBindingParams?): Result<Unit> {
        val launch = runCatchingCancellable { bindPhoneInteractor.startPhoneBinding(params) }
        // A failed launch is returned as it is, so the dispatcher is never awaited for a screen
        // that did not open.
        if (launch.isFailure) return launch
        // 1002: request code of the phone binding screen
        val request = activityResultDispatcher.awaitResult(1002)
        // A result that is not successful counts as a user cancellation, whatever data it holds.
        if (!request.isSuccessful) {
            return Result.failure(Throwable("User cancelled phone binding"))
        }
        // The number is only checked for presence, and the successful result carries Unit rather
        // than the phone.
        val phone = request.data?.extras?.getString("phone-number")
        if (phone.isNullOrEmpty()) {
            return Result.failure(Throwable("Result intent hasn't extra phone number data"))
        }
        return Result.success(Unit)
    }

    /**
     * A failure from getAccount becomes success(null), while an exception thrown by getUid or
     * getAccount becomes a logged failure.
     */
    override fun getUserInfo(): Result<UserInfo?> = runCatchingCancellable {
        val uid = userInfoInteractor.getUid()
        userInfoInteractor.getAccount(uid).fold(
            onSuccess = { UserInfo.from(it, "") },
            onFailure = { null },
        )
    }.onFailure {
        metrica.logError("AccountDelegateImpl", "Exception while getting userInfo", it)
    }

    /**
     * Reports start and finish around the screen and then maps its result three ways: cancelled
     * gives success(null), successful without data gives AccountNotFound, and successful with data
     * goes on to loginByUid.
     */
    override suspend fun login(): Result<UserInfo?> {
        MetricaEvents.reportEvent(metrica, "LoginFlow.DidStart")
        loginInteractor.launchLogin()
        // 1001: request code of the login screen
        val request = activityResultDispatcher.awaitResult(1001)
        MetricaEvents.reportEvent(metrica, "LoginFlow.DidFinish")

        val data = request.data
        if (!request.isSuccessful || data == null) {
            if (request.isSuccessful) {
                MetricaEvents.reportEvent(metrica, "LoginFlow.DidNotFoundAccount")
                return Result.failure(AccountNotFound.ACCOUNT_NOT_FOUND)
            } else {
                MetricaEvents.reportEvent(metrica, "LoginFlow.DidCancel")
                return Result.success(null)
            }
        }

        return runCatchingCancellable {
            // Any exception while parsing the extras or logging in is caught here and reported
            // below as AuthRequestError.
            val uid = PassportLoginResult.from(data.extras).uid.value

            // AuthRequestSuccess is reported only when loginByUid returns without throwing.
            loginInteractor.loginByUid(uid).also {
                MetricaEvents.reportEvent(metrica, "LoginFlow.AuthRequestSuccess")
            }
        }.onFailure {
            // When the exception has no message, desc falls back to toString(), which for a bare
            // NullPointerException is just its class name.
            val message = it.message ?: it.toString()
            metrica.logError("AccountDelegateImpl", "Failed to login user", it)
            metrica.reportEvent(
                "LoginFlow.AuthRequestError",
                mapOf("desc" to message)
            )
        }
    }

    override suspend fun logout(): Result<Unit> {
        MetricaEvents.reportEvent(metrica, "LogoutFlow.DidStart")
        // logout already returns a Result, so it is not wrapped, and only its success and failure
        // are reported.
        return logoutInteractor.logout().also {
            if (it.isSuccess) {
                MetricaEvents.reportEvent(metrica, "LogoutFlow.LogoutRequestSuccess")
            }
        }.onFailure {
            val message = it.message ?: it.toString()
            metrica.logError("AccountDelegateImpl", "Failed to logout user", it)
            metrica.reportEvent(
                "LogoutFlow.LogoutRequestError",
                mapOf("desc" to message)
            )
        }
    }

    override fun getAccountType(): String? = credentialsStorage.accountType

    // The SDK's refusal of the authorization URL, thrown (PassportIOException), is the update's failure too.
    override suspend fun updateAuth(): Result<Unit> = runCatchingCancellable { updateAuthInteractor.updateAuthCookies().getOrThrow() }

    override suspend fun upgradePhonishAccount(request: PhonishUpgradeRequest): PhonishUpgradeResult {
        MetricaEvents.reportEvent(metrica, "Account.PhonishUpgrade.Requested")
        // Any failure of runUpgrade collapses to PhonishUpgradeResult.FAILURE, so the caller never
        // sees the cause. Only the request's isPhonish flag is passed on.
        return upgradePhonishAccountInteractor.runUpgrade(request.isPhonish)
            .getOrDefault(PhonishUpgradeResult.FAILURE)
    }
}

// Like runCatching, but lets coroutine cancellation propagate.
private inline fun <T> runCatchingCancellable(block: () -> T): Result<T> =
    try {
        // Because the function is inline, the block may call suspend functions when the caller is
        // itself a suspend function.
        Result.success(block())
    } catch (e: Throwable) {
        // Rethrowing keeps a cancelled coroutine cancelled instead of turning cancellation into an
        // ordinary failure. On the JVM, kotlinx.coroutines' CancellationException is this same
        // Java class.
        if (e is CancellationException) throw e
        Result.failure(e)
    }
