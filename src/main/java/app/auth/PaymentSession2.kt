package app.auth

import android.content.Context

/**
 * The payment session the OAuth token exchange (callbacks2 SwitchLambda kind 27, dispatch2
 * SwitchLambda kind 24) and OauthTokenDropper work on: whether the exchange runs ([enabled]),
 * against the testing or production environment ([testing]), whether a token must be present to
 * drop it ([isTokenRequired]), the session settings, the event reporter, and the token the last
 * exchange gave ([exchangedToken], null until one ran or after a drop). Nothing in the tree
 * builds one yet, so the settings' type (OauthTokenDropper reads account and environment on it)
 * is not known here.
 */
class PaymentSession2(
    @JvmField val context: Context,
    @JvmField val settings: Any,
    @JvmField val enabled: Boolean,
    @JvmField val testing: Boolean,
    @JvmField val isTokenRequired: Boolean,
    @JvmField val eventReporter: Any,
) {
    @JvmField
    var exchangedToken: String? = null
}
