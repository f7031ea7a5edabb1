/*
 * Hands out ExperimentSerializer's single INSTANCE as the serializer for Experiment.
 */
package com.yandex.passport.internal.network.backend.requests;

import kotlinx.serialization.KSerializer;

public final class ExperimentCompanion {
    public final KSerializer serializer() {
        return ExperimentSerializer.INSTANCE;
    }
}
