package com.yandex.passport.internal.methods;

import android.os.Bundle;

import app.util.CommonUtilsKt;
import app.util.Checks;

import java.util.List;

/**
 * Looks up the uid of the stored account with the normalized display login; the uid comes back
 * under CredentialsArgumentCodec's key.
 */
public final class AccountLookupMethod extends ApiMethod {
    public final StringArgument login;
    public final List arguments2;

    public AccountLookupMethod(Bundle bundle) {
        super(MethodName.GetUidByNormalizedLogin);
        CommonUtilsKt.checkParameterNotNull(bundle, "bundle");
        String normalizedLogin = NormalizedDisplayLoginParameter.instance.readString(bundle);
        // Kind 15 keys the login under NormalizedDisplayLoginParameter, the key read above.
        this.login = new StringArgument(normalizedLogin, 15);
        this.arguments2 = Checks.singletonList(this.login);
    }

    @Override
    public final List getArguments() {
        return arguments2;
    }

    @Override
    public final BundleParameter getResultKey() {
        return CredentialsArgumentCodec.instance;
    }
}
