/*
 * Returns StatusResultSerializer's shared INSTANCE as the serializer for StatusResult.
 */
package com.yandex.passport.internal.network.backend;

import kotlinx.serialization.KSerializer;

public final class StatusResultCompanion {
    public final KSerializer serializer() {
        return StatusResultSerializer.INSTANCE;
    }
}
