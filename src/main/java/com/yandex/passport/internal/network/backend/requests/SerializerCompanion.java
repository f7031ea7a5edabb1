/*
 * Returns the shared ErrorResponseSerializer instance as the serializer for its companion type.
 */
package com.yandex.passport.internal.network.backend.requests;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {
    public final KSerializer serializer() {
        return ErrorResponseSerializer.instance;
    }
}
