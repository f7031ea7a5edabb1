package app.account.credentials

import com.yandex.passport.api.Passport
import com.yandex.passport.api.exception.a_2
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.credentials.g_2
import com.yandex.passport.internal.credentials.EncryptedCredentials
import com.yandex.passport.internal.entities.UidFactory
import com.yandex.passport.internal.impl.H_2
import kotlin.jvm.internal.Lambda

class CredentialsLoginLambda(
    private val provider: CredentialsLoginProvider,
    private val isTesting: Boolean,
    private val passportApi: H_2,
) : Lambda<Any?>(2), (Long, EncryptedCredentials) -> Any? {

    /**
     * isTesting picks the Passport environment, so the same numeric uid resolves to a testing or a
     * production account.
     */
    override fun invoke(uid: Long, credentials: EncryptedCredentials): Any? {
        val environment = if (isTesting) {
            Passport.PASSPORT_ENVIRONMENT_TESTING
        } else {
            Passport.PASSPORT_ENVIRONMENT_PRODUCTION
        }
        val passportUid = UidFactory.create(Environment.from(environment), uid)
        val clientCredentials = g_2(credentials.encryptedId, credentials.encryptedSecret)
        return try {
            passportApi.e(passportUid, clientCredentials).a
        } catch (error: a_2) {
            // Passport's a_2 is rethrown as CredentialsLoginException keeping only its message;
            // any other exception passes through unchanged.
            throw CredentialsLoginException(error.message)
        }
    }
}
