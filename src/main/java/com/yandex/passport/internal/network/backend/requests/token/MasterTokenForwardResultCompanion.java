/*
 * Gives callers the shared MasterTokenForwardResultSerializer instance, as used when building
 * response transformers for this result.
 */
package com.yandex.passport.internal.network.backend.requests.token;

import kotlinx.serialization.KSerializer;

public final class MasterTokenForwardResultCompanion {

    public final KSerializer serializer() {
        return MasterTokenForwardResultSerializer.INSTANCE;
    }

}
