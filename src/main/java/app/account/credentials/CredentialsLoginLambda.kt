/*
 * Turns a numeric uid and encrypted client credentials into the value of a Passport token,
 * choosing the testing or production environment from isTesting. It acts as a two-argument
 * function object, which is why it declares arity 2.
 */
package app.account.credentials

import com.yandex.passport.api.exception.CredentialsException
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.credentials.EncryptedCredentials
import com.yandex.passport.internal.entities.UidFactory
import com.yandex.passport.internal.impl.PassportApiImpl
import kotlin.jvm.internal.Lambda

class CredentialsLoginLambda(
    private val provider: CredentialsLoginProvider,
    private val isTesting: Boolean,
    private val passportApi: PassportApiImpl,
) : Lambda<Any?>(2), (Long, EncryptedCredentials) -> Any? {

    override fun invoke(uid: Long, credentials: EncryptedCredentials): Any? {
        val environment = if (isTesting) {
            Environment.TESTING
        } else {
            Environment.PRODUCTION
        }
        val passportUid = UidFactory.create(Environment.from(environment), uid)
        // Only encryptedId and encryptedSecret are copied into a fresh EncryptedCredentials, so
        // nothing else from the argument reaches getToken.
        val clientCredentials = EncryptedCredentials(credentials.encryptedId, credentials.encryptedSecret)
        return try {
            passportApi.getToken(passportUid, clientCredentials).value
        } catch (error: CredentialsException) {
            // Passport's CredentialsException is rethrown as CredentialsLoginException keeping only its message;
            // any other exception passes through unchanged.
            throw CredentialsLoginException(error.message)
        }
    }
}
