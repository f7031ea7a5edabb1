package com.yandex.passport.internal.ui.domik.samlsso;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;

/**
 * The SAML SSO sign-in screen as its callers see it: its arguments carry the identity provider's
 * page ("auth_url_param", read by the bouncer's TaggedLambda tag 5), and SamlResultHandler loads
 * the page a successful SAML answer leads to into its web view. The screen's own layout is not in
 * the tree, and nothing opens it.
 */
public abstract class SamlSsoFragment extends Fragment {
    public WebView webview;
}
