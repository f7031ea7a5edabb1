/*
 * Keeps the signed-in Passport account's details in the "passport_creds" preference store, and
 * each property reads and writes its own key directly. saveAccount copies a PassportAccount into
 * these properties and derives a type label from it. hasUid reports whether a uid was ever stored,
 * and clear wipes the whole store.
 */
package app.account.flow

import app.json.LongPreference
import app.json.Preference
import client.NetworkClient
import com.yandex.passport.api.AccountType
import com.yandex.passport.internal.PassportAccount

class CredentialsStorage(
    client: NetworkClient,
) {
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
     * Checks only whether the key exists, so any stored uid counts as present, zero included.
     */
    val hasUid: Boolean
        get() = prefs.contains("KEY_UID")

    /**
     * Clears every key in the store, so the uid, token and profile fields go together and hasUid
     * becomes false afterwards.
     */
    fun clear() {
        prefs.edit().clear().commit()
    }

    fun saveAccount(account: PassportAccount) {
        val pdkAccount = account

        uid = pdkAccount.uid.value

        accountName = pdkAccount.primaryDisplayName

        userFirstName = pdkAccount.userInfo.firstName
        avatarUrl = pdkAccount.userInfo.avatarUrl
        isAvatarEmpty = pdkAccount.userInfo.isAvatarEmpty

        // Order matters: PHONISH, LITE and SOCIAL win first, and only other types fall through to
        // the default email check.
        accountType = when {
            pdkAccount.accountType == AccountType.PHONISH -> "phonish"
            pdkAccount.accountType == AccountType.LITE -> "lite"
            pdkAccount.accountType == AccountType.SOCIAL -> "social"
            // For example, a LITE account that has an email still stores "lite". An account of an
            // unlisted type whose default email is null or empty stores "yandex.no_email".
            !pdkAccount.userInfo.nativeDefaultEmail.isNullOrEmpty() -> "yandex"
            else -> "yandex.no_email"
        }
    }
}
