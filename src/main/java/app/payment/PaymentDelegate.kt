package app.payment

import app.account.flow.CredentialsStorage
import app.passport.CookieReader

/**
 * What the payment SDK's requests carry for the signed-in user: the app's client id, the web
 * session's cookies, the stored account and the app's user agent.
 */
class PaymentDelegate(
    @JvmField val clientId: String,
    @JvmField val cookies: CookieReader,
    @JvmField val credentialsStorage: CredentialsStorage,
    @JvmField val userAgent: String?,
)
