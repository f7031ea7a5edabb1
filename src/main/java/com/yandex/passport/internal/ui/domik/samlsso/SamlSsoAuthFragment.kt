package com.yandex.passport.internal.ui.domik.samlsso

/** The SAML SSO screen under the name the bouncer's TaggedLambda uses. */
typealias SamlSsoAuthFragment = SamlSsoFragment
