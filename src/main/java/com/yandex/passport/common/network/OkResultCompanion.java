/*
 * Gives OkResult's serializer: a NetworkResultSerializer in mode 1 over the response type's
 * serializer.
 */
package com.yandex.passport.common.network;

import kotlinx.serialization.KSerializer;

public final class OkResultCompanion {
    public final <T0> KSerializer serializer(KSerializer typeSerial0) {
        return new NetworkResultSerializer(typeSerial0, 1);
    }
}
