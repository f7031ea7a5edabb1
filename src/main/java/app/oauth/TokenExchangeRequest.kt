package app.oauth

import app.account.credentials.AuthTypes
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.credentials.EncryptedCredentials
import com.yandex.passport.internal.di.PassportDiHolder

/**
 * The payment OAuth token exchange (callbacks2 SwitchLambda kind 27), run on the shared executor:
 * [exchange] gets the account's token for [uid] with the client credentials the account SDK was
 * set up with for the environment [authType] names, and gives the token.
 */
class TokenExchangeRequest(
    private val exchange: (Long, EncryptedCredentials) -> Any?,
    private val uid: String,
    private val authType: AuthTypes,
) : () -> Any? {
    override fun invoke(): Any? =
        exchange(uid.toLong(), clientCredentials(authType == AuthTypes.TESTING))

    companion object {
        /**
         * The client credentials the account SDK's properties hold for the testing or the
         * production environment: the client the payment session's token is exchanged for and
         * dropped under.
         */
        @JvmStatic
        fun clientCredentials(testing: Boolean): EncryptedCredentials {
            val environment = if (testing) Environment.TESTING else Environment.PRODUCTION
            return PassportDiHolder.getPassportProcessGlobalComponent().properties
                .credentialsMap[environment] as EncryptedCredentials
        }
    }
}
