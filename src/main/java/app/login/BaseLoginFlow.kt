package app.login

import app.account.flow.CredentialsStorage
import app.account.flow.LogoutInteractor
import analytics.MetricaSdk
import app.passport.LoginFlow
import com.yandex.passport.api.k_2

abstract class BaseLoginFlow(
    val passportInteractor: LoginFlow,
    val logoutInteractor: LogoutInteractor,
    val credentialsStorage: CredentialsStorage,
    val metrica: MetricaSdk
) {
    abstract fun launchLogin()
    abstract suspend fun loginByUid(uid: Long): Any?

    suspend fun logoutIfAccountChanged(uid: Long) {
        // Logs out only when a different uid is already stored; an absent or matching uid keeps
        // the session.
        if (credentialsStorage.hasUid && credentialsStorage.uid != uid) {
            val logoutResult = logoutInteractor.logout()
            // A failed logout still clears stored credentials, so the previous account is never
            // kept.
            if (logoutResult.isFailure) credentialsStorage.clear()
        }
    }

    fun getAccountByUid(uid: Long): k_2 {
        return try {
            passportInteractor.getAccount(uid).getOrThrow()
        } catch (t: Throwable) {
            metrica.reportException("Exception while getting account for uid $uid", t)
            throw t
        }
    }
}
