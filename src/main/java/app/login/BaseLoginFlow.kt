/*
 * Base for login flows. Subclasses start the login UI and sign in by uid. This class logs out when
 * a different uid is already stored, and looks up an account by uid, reporting any failure before
 * rethrowing it.
 */
package app.login

import app.account.flow.CredentialsStorage
import app.account.model.UserInfo
import app.account.flow.LogoutInteractor
import app.passport.LoginFlow
import com.yandex.passport.internal.PassportAccount
import metrica.MetricaDelegate

abstract class BaseLoginFlow(
    val passportInteractor: LoginFlow,
    val logoutInteractor: LogoutInteractor,
    val credentialsStorage: CredentialsStorage,
    val metrica: MetricaDelegate
) {
    abstract fun launchLogin()
    abstract suspend fun loginByUid(uid: Long): UserInfo

    suspend fun logoutIfAccountChanged(uid: Long) {
        if (credentialsStorage.hasUid && credentialsStorage.uid != uid) {
            val logoutResult = logoutInteractor.logout()
            // The stored credentials are cleared directly only when the logout attempt fails.
            if (logoutResult.isFailure) credentialsStorage.clear()
        }
    }

    fun getAccountByUid(uid: Long): PassportAccount {
        return try {
            passportInteractor.getAccount(uid).getOrThrow()
        } catch (t: Throwable) {
            metrica.reportError("Exception while getting account for uid $uid", t)
            // After reporting, the same throwable is rethrown, so callers still see the failure.
            throw t
        }
    }
}
