package com.yandex.passport.internal.ui.domik.samlsso;

/**
 * How the SAML sign-in page ended: SamlSuccessResult (the page to open next) or a
 * SamlFailureResult (its reason is logged and the screen goes back).
 */
public abstract class SamlAuthResult {
}
