package com.yandex.passport.internal.ui.domik.samlsso

/**
 * Why the SAML SSO sign-in ended without an account, posted to the view model's result holder: a
 * SamlFailureResult, whose reason SamlResultHandler logs before the screen goes back.
 */
class SamlSsoError private constructor(reason: String) : SamlFailureResult(reason) {
    companion object {
        /** The web session cookies the identity provider's page gave were not taken. */
        @JvmField
        val AUTH_FAILED = SamlSsoError("auth failed")
    }
}
