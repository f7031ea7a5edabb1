/*
 * Builds NetworkResult's serializer from the success and error type serializers, passing 2 to
 * ResponseSelectorSerializer.
 */
package com.yandex.passport.common.network;

import kotlinx.serialization.KSerializer;

public final class NetworkResultCompanion {
    public final <T0, T1> KSerializer serializer(KSerializer typeSerial0, KSerializer typeSerial1) {
        return new ResponseSelectorSerializer(typeSerial0, typeSerial1, 2);
    }
}
