package com.yandex.passport.internal.methods;

import android.os.Bundle;

import app.util.CommonUtilsKt;
import app.util.Checks;

import com.yandex.passport.internal.entities.Uid;

import java.util.List;

/**
 * Asks for the login of the account with the uid read from the incoming bundle; it comes back
 * as a string under "login".
 */
public final class GetLoginMethod extends ApiMethod {
    public static final PassportException LOGIN = new PassportException("login", 2) {
    };

    public final UidArgument uidArg;
    public final List arguments2;
    public final PassportException resultKey;

    public GetLoginMethod(Bundle bundle) {
        super(MethodName.GetLocationId);
        CommonUtilsKt.checkParameterNotNull(bundle, "bundle");
        Uid uid = (Uid) CredentialsArgumentCodec.instance.read(bundle);
        this.uidArg = new UidArgument(uid);
        this.arguments2 = Checks.singletonList(uidArg);
        this.resultKey = LOGIN;
    }

    @Override
    public final List getArguments() {
        return arguments2;
    }

    @Override
    public final BundleParameter getResultKey() {
        return resultKey;
    }
}
