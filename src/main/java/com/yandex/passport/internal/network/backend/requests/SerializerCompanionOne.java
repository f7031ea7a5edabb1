/*
 * Returns the shared GetChildCodeByUidParentResponseSerializer.INSTANCE on every call.
 */
package com.yandex.passport.internal.network.backend.requests;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanionOne {
    public final KSerializer serializer() {
        return GetChildCodeByUidParentResponseSerializer.INSTANCE;
    }
}
