/*
 * Gives ErrorResult's serializer: a NetworkResultSerializer in mode 0 over the error response's
 * serializer.
 */
package com.yandex.passport.common.network;

import kotlinx.serialization.KSerializer;

public final class ErrorResultCompanion {
    public final <T0> KSerializer serializer(KSerializer typeSerial0) {
        return new NetworkResultSerializer(typeSerial0, 0);
    }
}
