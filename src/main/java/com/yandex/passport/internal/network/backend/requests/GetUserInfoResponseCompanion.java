/*
 * Returns GetUserInfoResponseSerializer.INSTANCE, the single shared serializer for the user-info
 * response.
 */
package com.yandex.passport.internal.network.backend.requests;

import kotlinx.serialization.KSerializer;

public final class GetUserInfoResponseCompanion {
    public final KSerializer serializer() {
        return GetUserInfoResponseSerializer.INSTANCE;
    }
}
