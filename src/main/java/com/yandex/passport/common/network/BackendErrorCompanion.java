package com.yandex.passport.common.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

public final class BackendErrorCompanion {
    /** Codes by their names; INVALID_GRANT as the token answer spells it. */
    public static final KSerializer serializer = EnumsKt.createMarkedEnumSerializer("com.yandex.passport.common.network.BackendError", BackendError.values(),
            new String[]{null, null, "invalid_grant"}, new java.lang.annotation.Annotation[][]{null, null, null});

    public final KSerializer serializer() {
        return serializer;
    }
}
