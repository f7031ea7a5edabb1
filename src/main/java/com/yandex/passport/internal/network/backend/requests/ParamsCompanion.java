/*
 * Returns the shared ParamsSerializerHolder instance as the serializer for the Params type.
 */
package com.yandex.passport.internal.network.backend.requests;

import kotlinx.serialization.KSerializer;

public final class ParamsCompanion {
    public final KSerializer serializer() {
        return ParamsSerializerHolder.instance;
    }
}
