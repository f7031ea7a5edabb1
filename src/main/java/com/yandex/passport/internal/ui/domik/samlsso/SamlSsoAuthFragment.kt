package com.yandex.passport.internal.ui.domik.samlsso

import androidx.fragment.app.Fragment

/**
 * The SAML SSO sign-in step: it opens the identity provider's page given as its "auth_url_param"
 * argument (TaggedLambda tag 5 reads it; a fragment without it fails).
 */
class SamlSsoAuthFragment : Fragment()
