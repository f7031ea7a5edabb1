/*
 * Holds the dependencies and observable state for the SAML SSO screen. These are the login
 * properties, a client chooser by environment, the cookie-based authorization use case and a
 * `SamlSsoErrors` instance. It also creates two fresh `ProgressHolder`s, one for the auth URI and
 * one for the result. The current URI and track are mutable fields that the constructor leaves
 * unset.
 */
package com.yandex.passport.internal.ui.domik.samlsso;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.yandex.passport.internal.ContextUtils;
import com.yandex.passport.internal.network.client.ClientsByEnvironment;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.ui.domik.AuthTrack;
import com.yandex.passport.internal.ui.domik.base.DomikViewModel;
import com.yandex.passport.internal.ui.util.ProgressHolder;
import com.yandex.passport.internal.usecase.authorize.AuthByCookieUseCase;

import java.util.Locale;

public final class SamlSsoViewModel extends DomikViewModel {

    public final LoginProperties loginProperties;
    public final ClientsByEnvironment clientChooser;
    public final AuthByCookieUseCase authByCookieUseCase;
    public final SamlSsoErrors errors;
    public final ProgressHolder authUriLiveData;
    public final ProgressHolder resultLiveData;
    /**
     * Both this field and `currentTrack` start as null, since no constructor step assigns them.
     */
    public Uri currentUri;
    public AuthTrack currentTrack;

    public SamlSsoViewModel(
            @NonNull LoginProperties loginProperties,
            @NonNull ContextUtils contextUtils,
            @NonNull ClientsByEnvironment clientChooser,
            @NonNull AuthByCookieUseCase authByCookieUseCase,
            SamlSsoErrors errors) {
        this.loginProperties = loginProperties;
        this.clientChooser = clientChooser;
        this.authByCookieUseCase = authByCookieUseCase;
        this.errors = errors;
        this.authUriLiveData = new ProgressHolder();
        this.resultLiveData = new ProgressHolder();

        new Locale(contextUtils.getLanguage());
    }
}
