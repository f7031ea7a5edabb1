/*
 * Hands out ExperimentsResultSerializer's shared instance as the serializer for SuccessOutcome.
 */
package com.yandex.passport.internal.network.backend.requests;

import kotlinx.serialization.KSerializer;

public final class SuccessOutcomeCompanion {
    public final KSerializer serializer() {
        return ExperimentsResultSerializer.INSTANCE;
    }
}
