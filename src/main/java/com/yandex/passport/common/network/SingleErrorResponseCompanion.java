/*
 * Returns the shared serializer held in SingleErrorResponseSerializers for this error body.
 */
package com.yandex.passport.common.network;

import kotlinx.serialization.KSerializer;

public final class SingleErrorResponseCompanion {
    public final KSerializer serializer() {
        return SingleErrorResponseSerializers.serializer;
    }
}
