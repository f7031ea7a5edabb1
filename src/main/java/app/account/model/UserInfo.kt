package app.account.model

import com.yandex.passport.api.k_2

/** The signed-in user the page is told about: the account's uid and names, and the login cookie. */
class UserInfo(
    val uid: Long,
    val login: String,
    val displayName: String?,
    val firstName: String?,
    val avatarUrl: String?,
) {
    companion object {
        /** The account is the SDK's own implementation (m_2), as CredentialsStorage.saveAccount reads it. */
        fun from(account: k_2, login: String): UserInfo {
            val pdkAccount = account as com.yandex.passport.internal.account.m_2
            return UserInfo(pdkAccount.a.b, login, pdkAccount.b, pdkAccount.p, pdkAccount.d)
        }
    }
}
