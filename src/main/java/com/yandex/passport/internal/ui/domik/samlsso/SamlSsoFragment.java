package com.yandex.passport.internal.ui.domik.samlsso;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.LifecycleOwnerKt;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.entities.AuthorizationRequest;
import com.yandex.passport.internal.ui.base.BaseFragment;
import com.yandex.passport.internal.ui.base.BaseViewModel;
import com.yandex.passport.internal.ui.bouncer.loading.TaggedLambda;
import com.yandex.passport.internal.ui.domik.DomikActivity;
import com.yandex.passport.internal.ui.webview.webcases.WebCase;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The SAML SSO sign-in screen: its web view shows the identity provider's page its arguments carry
 * ("auth_url_param", read by the bouncer's TaggedLambda tag 5). When the page comes back to the
 * sign-in's return URL (the environment's web client's, as UrlWebCase ends), the session cookies
 * set for it sign in (SamlSsoAuthorizer), and the account ends the hosting DomikActivity.
 * SamlResultHandler takes the view model's results: it loads the page a successful SAML answer
 * leads to into the web view, and on a failure goes back. The page ends with the fragment's view
 * (the native screens closed): its web view is taken out and destroyed, so the page stops running.
 */
public class SamlSsoFragment extends BaseFragment<SamlSsoViewModel> {
    public WebView webview;
    /** Set once the return page's cookies went to the sign-in: a web view may tell of one page's finish more than once. */
    private boolean authorizing;

    @Override
    public BaseViewModel createViewModel(PassportProcessGlobalComponent component) {
        DomikActivity activity = (DomikActivity) requireActivity();
        return new SamlSsoViewModel(activity.component.loginProperties, component.getContextUtils(),
                component.getClientChooser(), component.getAuthByCookieUseCase(), activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Environment environment = viewModel.loginProperties.filter.primaryEnvironment;
        Uri returnUrl = viewModel.clientChooser.getWebClient(environment).getReturnUrl();
        this.webview = new WebView(requireContext());
        this.webview.getSettings().setJavaScriptEnabled(true);
        this.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (!authorizing && WebCase.isReturnUrl(Uri.parse(url), returnUrl)) {
                    authorizing = true;
                    String cookies = CookieManager.getInstance().getCookie(url);
                    authorize(new AuthorizationRequest(environment, url, cookies, null, null));
                }
            }
        });
        // A sign-in the backend refuses (SamlSsoError) is logged and the screen goes back.
        viewModel.resultLiveData.observe(getViewLifecycleOwner(), new SamlResultHandler(this, 1));
        if (savedInstanceState == null || this.webview.restoreState(savedInstanceState) == null) {
            this.webview.loadUrl((String) new TaggedLambda(5, this).invoke());
        }
        return this.webview;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (getView() != null) {
            webview.saveState(outState);
        }
    }

    @Override
    public void onDestroyView() {
        if (webview.getParent() instanceof ViewGroup) {
            ((ViewGroup) webview.getParent()).removeView(webview);
        }
        webview.destroy();
        super.onDestroyView();
    }

    private void authorize(AuthorizationRequest cookie) {
        SamlSsoAuthorizer authorizer = new SamlSsoAuthorizer(viewModel, cookie, null);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> authorizer.authorize(continuation));
    }
}
