/*
 * Returns the shared DeviceCodeResultSerializer instance that encodes and decodes
 * DeviceCodeResult.
 */
package com.yandex.passport.internal.network.backend.requests;

import kotlinx.serialization.KSerializer;

public final class DeviceCodeResultCompanion {

    public final KSerializer serializer() {
        return DeviceCodeResultSerializer.instance;
    }
}
