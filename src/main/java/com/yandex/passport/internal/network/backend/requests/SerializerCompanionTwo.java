/*
 * Returns the shared BackendResponseSerializer.INSTANCE on every call.
 */
package com.yandex.passport.internal.network.backend.requests;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanionTwo {
    public final KSerializer serializer() {
        return BackendResponseSerializer.INSTANCE;
    }
}
