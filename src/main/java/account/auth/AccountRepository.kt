package account.auth

import app.account.model.UserInfo
import app.accounts.builder.AppComponentHolder
import app.delegates.AccountDelegate
import app.delegates.PaymentsDelegate
import app.locator.AppLocator
import kotlinx.serialization.json.JsonElement

/**
 * The platform screen's account side of the page's card calls: the card calls run in the payment
 * module the application set up (a PaymentsDelegate), and the account's session and profile
 * load through the account delegate.
 */
open class AccountRepository(private val accountDelegate: AccountDelegate) : PaymentsDelegate {
    private val payments: PaymentsDelegate
        get() = AppLocator.getClientSettings().paymentModule as PaymentsDelegate

    override suspend fun bindCard(params: String?): Result<JsonElement> = payments.bindCard(params)

    override suspend fun unbindCard(params: String?): Result<JsonElement> = payments.unbindCard(params)

    override suspend fun verifyCard(params: String?): Result<Unit> = payments.verifyCard(params)

    /** Refreshes the account's web session cookies. (JVM names unmangled: the Suspend*Continuations call them.) */
    @JvmName("loadSession")
    suspend fun loadSession(params: String?, args: Array<String>?): Result<Unit> = accountDelegate.updateAuth()

    /** The signed-in account's auth token, as the login flows stored it; null when no one is signed in. */
    @JvmName("loadToken")
    suspend fun loadToken(params: String?, args: Array<String>?): Result<String?> = runCatching {
        (AppLocator.getClientSettings().application as AppComponentHolder).component.credentialsStorage.authToken
    }

    /** The signed-in user. */
    @JvmName("loadProfile")
    suspend fun loadProfile(params: String?, args: Array<String>?): Result<UserInfo?> = accountDelegate.getUserInfo()
}
