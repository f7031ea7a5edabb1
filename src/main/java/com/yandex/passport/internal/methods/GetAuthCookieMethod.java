/*
 * Sets up the GetAuthCookie call: the constructor reads a Uid from the incoming bundle through
 * CredentialsArgumentCodec and wraps it as the only argument. AuthCookieProperty is the result
 * key.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import app.util.CommonUtilsKt;
import app.util.Checks;

import com.yandex.passport.internal.entities.Uid;

import java.util.List;

public final class GetAuthCookieMethod extends ApiMethod {

    public final UidArgument uidArg;
    public final List<UidArgument> args;
    public final AuthCookieProperty resultType;

    public GetAuthCookieMethod(Bundle bundle) {
        super(MethodName.GetAuthCookie);
        CommonUtilsKt.checkParameterNotNull(bundle, "bundle");
        // Only the bundle is checked for null; the uid is handed to UidArgument exactly as it was
        // read.
        Uid uid = (Uid) CredentialsArgumentCodec.instance.getParcelable(bundle);
        this.uidArg = new UidArgument(uid);
        List<UidArgument> list = Checks.singletonList(this.uidArg);
        this.args = list;
        AuthCookieProperty instance = AuthCookieProperty.instance;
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
