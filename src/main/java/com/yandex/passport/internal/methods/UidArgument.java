package com.yandex.passport.internal.methods;

import app.util.CommonUtilsKt;

import com.yandex.passport.internal.entities.Uid;

/**
 * The account uid argument, sent under CredentialsArgumentCodec's key.
 */
public final class UidArgument extends MethodArgument {
    public UidArgument(Uid uid) {
        super(CredentialsArgumentCodec.instance, uid);
        CommonUtilsKt.checkParameterNotNull(uid, "uid");
    }
}
