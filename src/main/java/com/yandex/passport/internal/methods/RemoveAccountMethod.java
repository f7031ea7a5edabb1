package com.yandex.passport.internal.methods;

import android.os.Bundle;

import app.util.CommonUtilsKt;
import app.util.Checks;

import com.yandex.passport.internal.entities.Uid;

import java.util.List;

/**
 * Removes the account with the uid read from the incoming bundle; nothing is returned.
 */
public final class RemoveAccountMethod extends ApiMethod {
    public final UidArgument uid;
    public final List arguments2;
    public final NoArgumentCodec resultKey;

    public RemoveAccountMethod(Bundle bundle) {
        super(MethodName.RemoveAccount);
        CommonUtilsKt.checkParameterNotNull(bundle, "bundle");
        Uid uid = (Uid) CredentialsArgumentCodec.instance.read(bundle);
        this.uid = new UidArgument(uid);
        this.arguments2 = Checks.singletonList(this.uid);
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
