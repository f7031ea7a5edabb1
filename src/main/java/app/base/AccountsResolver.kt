/*
 * Builds, for one set of credentials, the list of authentication providers: a password-based
 * provider first, then one backed by local storage.
 */
package app.base

import accounts.PasswordAuthProvider
import accounts.StoredAuthProvider
import metrica.MetricaDelegate
import auth.AuthProvider
import kotlin.jvm.internal.FunctionReferenceImpl
import app.client.ClientSettings
import app.bradenix.LocalStorage

class AccountsResolver(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function5<String, String, LocalStorage, ClientSettings, MetricaDelegate, Any?> {

    override fun invoke(
        username: String,
        password: String,
        localStorage: LocalStorage,
        iLoggerUtility: ClientSettings,
        apiVersioning: MetricaDelegate,
    ): List<AuthProvider> {
        // The list always has two entries in this order; only the password provider gets the
        // settings and metrics delegate, while the stored provider gets just the username and
        // storage.
        return listOf(
            PasswordAuthProvider(username, password, iLoggerUtility, apiVersioning),
            StoredAuthProvider(username, localStorage),
        )
    }
}
