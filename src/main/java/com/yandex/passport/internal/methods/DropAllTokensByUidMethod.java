/*
 * Rebuilds the DropAllTokensByUid call from a bundle. The Uid in the credentials entry is wrapped
 * as the only argument, and the result is read through NoArgumentCodec. A null bundle fails at the
 * first check.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import app.util.CommonUtilsKt;
import app.util.Checks;

import com.yandex.passport.internal.entities.Uid;

import java.util.List;

public final class DropAllTokensByUidMethod extends ApiMethod {
    public final UidArgument argument;
    public final List arguments2;
    public final NoArgumentCodec resultKey;

    public DropAllTokensByUidMethod(Bundle bundle) {
        super(MethodName.DropAllTokensByUid);
        CommonUtilsKt.checkParameterNotNull(bundle, "bundle");
        // The cast fails at once if the credentials entry holds anything other than a Uid.
        Uid credentials = (Uid) CredentialsArgumentCodec.instance.read(bundle);
        this.argument = new UidArgument(credentials);
        // Holds the list that getArguments returns in place of ApiMethod's empty one.
        this.arguments2 = Checks.listOf(argument);
        this.resultKey = NoArgumentCodec.INSTANCE;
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
