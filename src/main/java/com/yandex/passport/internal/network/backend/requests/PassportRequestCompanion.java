/*
 * Returns the shared PassportRequestSerializer instance through a companion-style serializer()
 * accessor.
 */
package com.yandex.passport.internal.network.backend.requests;

import kotlinx.serialization.KSerializer;

public final class PassportRequestCompanion {
    public final KSerializer serializer() {
        return (KSerializer)PassportRequestSerializer.instance;
	}
}
