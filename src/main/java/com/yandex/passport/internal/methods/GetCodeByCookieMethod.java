/*
 * Prepares the GetCodeByCookie call: an AuthorizationRequest is read from the incoming bundle with
 * PassportCookieParameter, checked to be non-null, and made the single argument.
 * PassportCodeParameter is the result key.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import app.util.CommonUtilsKt;
import app.util.Checks;

import com.yandex.passport.internal.entities.AuthorizationRequest;

import java.util.List;

public final class GetCodeByCookieMethod extends ApiMethod {

    public final StringArgument cookieArg;
    public final List<StringArgument> args;
    public final PassportCodeParameter resultType;

    public GetCodeByCookieMethod(Bundle bundle) {
        super(MethodName.GetCodeByCookie);
        CommonUtilsKt.checkParameterNotNull(bundle, "bundle");
        ParcelableArgument cookieParameter = PassportCookieParameter.instance;
        // PassportCookieParameter is type 2, so a missing key throws IllegalStateException in
        // getParcelable before the null check below. A value of another class fails the cast.
        AuthorizationRequest cookie = (AuthorizationRequest) cookieParameter.getParcelable(bundle);
        CommonUtilsKt.checkParameterNotNull(cookie, "cookie");
        this.cookieArg = new StringArgument(cookieParameter, cookie);
        List<StringArgument> list = Checks.singletonList(this.cookieArg);
        this.args = list;
        PassportCodeParameter instance = PassportCodeParameter.instance;
        this.resultType = instance;
    }

    @Override
    public final List getArguments() {
        return this.args;
    }

    @Override
    public final BundleParameter getResultKey() {
        return this.resultType;
    }

}
