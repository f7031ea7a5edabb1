package com.yandex.passport.internal;

import android.os.Parcelable;

import com.yandex.passport.internal.ui.domik.DomikAuthParams;

/**
 * Turns the bouncer's auth params (a SAML SSO or social start, DomikAuthParams) into the external
 * auth request the fallback screens are started with (AuthParamsWrapper, which ActivityContract
 * kind 5 puts under "extra_external_auth_request"). The params are Parcelable and travel as they
 * are; request is an earlier request to replace, which the bouncer never has (it passes null).
 */
public final class AuthParamsConverter {
    private AuthParamsConverter() {
    }

    public static Parcelable convert(DomikAuthParams params, Parcelable request) {
        return params;
    }
}
