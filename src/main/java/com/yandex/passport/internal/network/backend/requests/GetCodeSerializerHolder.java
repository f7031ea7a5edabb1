/*
 * Exposes the shared GetCodeResponseSerializer instance through a serializer() accessor.
 */
package com.yandex.passport.internal.network.backend.requests;

import kotlinx.serialization.KSerializer;

public final class GetCodeSerializerHolder {

    public final KSerializer serializer() {
        return GetCodeResponseSerializer.INSTANCE;
    }
}
