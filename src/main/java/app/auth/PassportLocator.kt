package app.auth

import app.account.credentials.CredentialsLoginProvider

/**
 * Where the payment OAuth exchange and drop look for the account SDK. [find] returns null while
 * none is registered, and those callers then fail with their "missing passport library" error.
 */
object PassportLocator {
    @Volatile
    @JvmStatic
    var provider: CredentialsLoginProvider? = null

    @JvmStatic
    fun find(): CredentialsLoginProvider? = provider
}
