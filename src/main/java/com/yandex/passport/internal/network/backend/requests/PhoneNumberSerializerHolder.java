/*
 * Exposes the shared PhoneNumberSerializer instance through a serializer() accessor.
 */
package com.yandex.passport.internal.network.backend.requests;

import kotlinx.serialization.KSerializer;

public final class PhoneNumberSerializerHolder {

    public final KSerializer serializer() {
        return PhoneNumberSerializer.INSTANCE;
    }
}
