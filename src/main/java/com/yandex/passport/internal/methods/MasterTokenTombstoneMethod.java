package com.yandex.passport.internal.methods;

import android.os.Bundle;

import app.util.CommonUtilsKt;
import app.util.Checks;

import com.yandex.passport.internal.entities.Uid;

import java.util.List;

/**
 * Asks whether the master token of the account with the uid read from the incoming bundle is
 * still valid; the answer comes back as a boolean under "is-master-token-valid".
 */
public final class MasterTokenTombstoneMethod extends ApiMethod {
    public static final PrimitiveBundleParameter IS_VALID = new PrimitiveBundleParameter("is-master-token-valid", 0);

    public final UidArgument uid;
    public final List arguments2;
    public final PrimitiveBundleParameter resultKey;

    public MasterTokenTombstoneMethod(Bundle bundle) {
        super(MethodName.IsMasterTokenValid);
        CommonUtilsKt.checkParameterNotNull(bundle, "bundle");
        Uid uid = (Uid) CredentialsArgumentCodec.instance.read(bundle);
        this.uid = new UidArgument(uid);
        this.arguments2 = Checks.singletonList(this.uid);
        this.resultKey = IS_VALID;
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
