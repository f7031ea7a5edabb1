package app.account.model

import com.yandex.passport.internal.PassportAccount

/** The signed-in user the page is told about: the account's uid and names, and the login cookie. */
class UserInfo(
    val uid: Long,
    val login: String,
    val displayName: String?,
    val firstName: String?,
    val avatarUrl: String?,
) {
    companion object {
        /** The account as CredentialsStorage.saveAccount reads it. */
        fun from(account: PassportAccount, login: String): UserInfo {
            return UserInfo(account.uid.value, login, account.primaryDisplayName, account.userInfo.firstName, account.userInfo.avatarUrl)
        }
    }
}
