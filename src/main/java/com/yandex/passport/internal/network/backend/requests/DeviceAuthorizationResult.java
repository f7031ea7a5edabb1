/*
 * Holds the status from the backend's device authorization answer. The constructor takes the mask
 * of fields the deserializer saw; when bit 1 (status) is clear, it reports the missing field
 * against DeviceAuthorizationResultSerializer's descriptor.
 */
package com.yandex.passport.internal.network.backend.requests;

import app.util.CommonUtilsKt;

/**
 * The backend's answer to a device authorization: its status.
 */
public final class DeviceAuthorizationResult {
    public static final DeviceAuthorizationResultCompanion Companion = new DeviceAuthorizationResultCompanion();
    public final String status;

    public DeviceAuthorizationResult(int seenFields, String status) {
        if (1 != (seenFields & 1)) {
            CommonUtilsKt.throwMissingSerialFields(seenFields, 1, DeviceAuthorizationResultSerializer.descriptor);
            throw null;
        }
        this.status = status;
    }
}
