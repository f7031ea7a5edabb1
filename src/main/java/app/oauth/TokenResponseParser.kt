package app.oauth

/**
 * Reads what the token exchange gave ([TokenExchangeRequest]) as the OAuth token the payment
 * session takes (dispatch2 SwitchLambda kind 24).
 */
object TokenResponseParser {
    @JvmField
    val DEFAULT: (Any?) -> String = { response -> response as String }
}
