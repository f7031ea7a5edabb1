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
    override fun invoke(): Any? {
        val environment = if (authType == AuthTypes.TESTING) Environment.TESTING else Environment.PRODUCTION
        val credentials = PassportDiHolder.getPassportProcessGlobalComponent().properties
            .credentialsMap[environment] as EncryptedCredentials
        return exchange(uid.toLong(), credentials)
    }
}
