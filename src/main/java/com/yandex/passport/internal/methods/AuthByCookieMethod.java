/*
 * Builds the AuthorizeByCookie call from an incoming bundle. The constructor reads the cookie,
 * checks it for null and wraps it as the only argument. getResultKey names the key the signed-in
 * account is answered under.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import app.util.CommonUtilsKt;
import app.util.Checks;

import com.yandex.passport.internal.entities.AuthorizationRequest;

import java.util.List;

/**
 * Signs in with web session cookies (the cookies and the environment they belong to); the
 * signed-in account comes back under "passport-account".
 */
public final class AuthByCookieMethod extends ApiMethod {
    public final GenericArgument cookie;
    public final List<MethodArgument> arguments2;

    public AuthByCookieMethod(Bundle bundle) {
        super(MethodName.AuthorizeByCookie);
        CommonUtilsKt.checkParameterNotNull(bundle, "bundle");
        // PassportCookieParameter is both the key the value is read from and the key the argument
        // is built with.
        AuthorizationRequest cookie = (AuthorizationRequest) PassportCookieParameter.instance.getParcelable(bundle);
        CommonUtilsKt.checkParameterNotNull(cookie, "cookie");
        this.cookie = new GenericArgument(PassportCookieParameter.instance, cookie);
        this.arguments2 = Checks.singletonList(this.cookie);
    }

    @Override
    public final List getArguments() {
        return arguments2;
    }

    @Override
    public final BundleParameter getResultKey() {
        // This is the same result key used by the code, device-code and track sign-in methods.
        return PassportAccountArgument.instance;
    }
}
