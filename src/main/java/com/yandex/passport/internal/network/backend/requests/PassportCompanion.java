/*
 * Returns the shared PassportSerializer instance, which serializes PassportFlags.
 */
package com.yandex.passport.internal.network.backend.requests;

import kotlinx.serialization.KSerializer;

public final class PassportCompanion {

    public final KSerializer serializer() {
        return PassportSerializer.instance;
    }
}
