package com.yandex.passport.common.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumSerializer;

public final class BackendErrorCompanion {
    public static final KSerializer serializer = new EnumSerializer("com.yandex.passport.common.network.BackendError", BackendError.values());

    public final KSerializer serializer() {
        return serializer;
    }
}
