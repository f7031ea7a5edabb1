package com.yandex.passport.internal.ui.domik.samlsso;

/**
 * What the SAML SSO view model is handed as its errors: the sign-in activity that hosts the screen
 * (DomikActivity). On a successful sign-in SamlSsoAuthorizer closes the activity's dialogs and
 * hands the account to its router.
 */
public interface SamlSsoErrors {
}
