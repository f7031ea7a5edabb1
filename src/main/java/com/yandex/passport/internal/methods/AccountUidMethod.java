package com.yandex.passport.internal.methods;

import android.os.Bundle;

import app.util.CommonUtilsKt;
import app.util.Checks;

import com.yandex.passport.internal.entities.Uid;

import java.util.List;

/**
 * A method on the account with the uid read from the incoming bundle, whose answer goes under
 * resultKey (ChallengeMethod logs it out, RemoveAccountMethod removes it, PersonProfileSyncMethod
 * syncs it, none of them returning anything; MasterTokenTombstoneMethod checks its master token;
 * GetLoginMethod asks for its login).
 */
public abstract class AccountUidMethod extends ApiMethod {
    public final UidArgument uid;
    public final List arguments2;
    public final BundleParameter resultKey;

    AccountUidMethod(MethodName name, Bundle bundle, BundleParameter resultKey) {
        super(name);
        CommonUtilsKt.checkParameterNotNull(bundle, "bundle");
        Uid uid = (Uid) CredentialsArgumentCodec.instance.read(bundle);
        this.uid = new UidArgument(uid);
        this.arguments2 = Checks.singletonList(this.uid);
        this.resultKey = resultKey;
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
