/*
 * Describes the Echo call. It sends no arguments, so it keeps ApiMethod's empty list, and it reads
 * its result through NoArgumentCodec.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import app.util.CommonUtilsKt;

public final class EchoMethod extends ApiMethod {
    public final NoArgumentCodec resultKey;

    public EchoMethod(Bundle bundle) {
        super(MethodName.Echo);
        this.resultKey = NoArgumentCodec.INSTANCE;
        // The bundle is only checked for null; nothing is read from it.
        CommonUtilsKt.checkParameterNotNull(bundle, "bundle");
    }

    @Override
    public final BundleParameter getResultKey() {
        return this.resultKey;
    }
}
