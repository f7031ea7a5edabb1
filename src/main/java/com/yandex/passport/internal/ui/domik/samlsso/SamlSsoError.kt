package com.yandex.passport.internal.ui.domik.samlsso

/** Why the SAML SSO sign-in ended without an account, posted to the view model's result holder. */
enum class SamlSsoError {
    /** The web session cookies the identity provider's page gave were not taken. */
    AUTH_FAILED,
}
