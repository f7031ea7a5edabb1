package app.account.flow

import app.passport.CookieReader
import app.passport.LoginFlow

/**
 * The signed-in user as the app keeps it: the uid stored with the credentials, and the account
 * the SDK holds under that uid.
 */
class UserInfoInteractor(
    private val cookies: CookieReader,
    private val credentialsStorage: CredentialsStorage,
    private val passportInteractor: LoginFlow,
) {
    fun getUid(): Long = credentialsStorage.uid

    fun getAccount(uid: Long) = passportInteractor.getAccount(uid)
}
