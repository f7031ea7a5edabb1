/*
 * Returns the shared AccessTokenResultSerializer instance, as TokenResponseTransformer does when
 * it decodes success bodies.
 */
package com.yandex.passport.internal.network.backend.requests.token;

import kotlinx.serialization.KSerializer;

public final class AccessTokenResultCompanion {

    public final KSerializer serializer() {
        return AccessTokenResultSerializer.INSTANCE;
    }

}
