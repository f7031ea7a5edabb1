package app.account.flow

import app.json.LongPreference
import app.json.Preference
import client.NetworkClient
import com.yandex.passport.api.k_2
import com.yandex.passport.api.o_2
import com.yandex.passport.internal.account.m_2

class CredentialsStorage(
    client: NetworkClient,
) {
    /**
     * Every property below is stored in the "passport_creds" preferences, so clear() removes all
     * of them together.
     */
    private val prefs = client.preferences("passport_creds")

    var userFirstName: String? by prefs.Preference("KEY_ACCOUNT_USER_FIRST_NAME", null)

    var avatarUrl: String? by prefs.Preference("KEY_ACCOUNT_AVATAR", null)

    var isAvatarEmpty by prefs.Preference("KEY_IS_AVATAR", true)

    var uid: Long by prefs.LongPreference("KEY_UID")

    var accountLogin: String? by prefs.Preference("KEY_ACCOUNT_LOGIN", null)

    var accountName: String? by prefs.Preference("KEY_ACCOUNT_NAME", null)

    var authToken: String? by prefs.Preference("KEY_AUTH_TOKEN", null)

    var accountType: String? by prefs.Preference("KEY_ACCOUNT_TYPE", null)

    val bearerToken: String?
        get() = authToken

    val uid2: Long
        get() = uid

    /**
     * Checks whether the key exists rather than reading uid, so an unset uid can be told apart
     * from a stored one.
     */
    val hasUid: Boolean
        get() = prefs.contains("KEY_UID")

    fun clear() {
        // commit() writes synchronously, so the cleared state is on disk when this returns.
        prefs.edit().clear().commit()
    }

    fun saveAccount(account: k_2) {
        // Throws ClassCastException if the account is not an m_2.
        val pdkAccount = account as m_2

        uid = pdkAccount.a.b

        accountName = pdkAccount.b

        userFirstName = pdkAccount.p
        avatarUrl = pdkAccount.d
        isAvatarEmpty = pdkAccount.e

        // Order matters: PHONISH, LITE and SOCIAL win first, and only other types fall through to
        // the f check.
        accountType = when {
            pdkAccount.m == o_2.PHONISH -> "phonish"
            pdkAccount.m == o_2.LITE -> "lite"
            pdkAccount.m == o_2.SOCIAL -> "social"
            !pdkAccount.f.isNullOrEmpty() -> "yandex"
            else -> "yandex.no_email"
        }
    }
}
