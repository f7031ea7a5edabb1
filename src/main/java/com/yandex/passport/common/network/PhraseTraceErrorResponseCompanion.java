/*
 * Returns the shared serializer held in PhraseTraceErrorResponseSerializers for this error body.
 */
package com.yandex.passport.common.network;

import kotlinx.serialization.KSerializer;

public final class PhraseTraceErrorResponseCompanion {
    public final KSerializer serializer() {
        return PhraseTraceErrorResponseSerializers.serializer;
    }
}
