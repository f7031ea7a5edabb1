/*
 * Holds the decoded experiments answer. The serializer calls its constructor with a bit mask of
 * the fields it saw, and both fields are required, so bits 0 and 1 must both be set.
 */
package com.yandex.passport.internal.network.backend.requests;

import app.util.CommonUtilsKt;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The backend's experiments answer: status and the experiments list.
 */
public final class SuccessOutcome {
    public static final SuccessOutcomeCompanion Companion = new SuccessOutcomeCompanion();
    public static final KSerializer[] childSerializers = {null, BuiltinSerializersKt.ListSerializer(ExperimentSerializer.INSTANCE)};
    public final String status;
    public final List<Experiment> experiments;

    public SuccessOutcome(int seenFields, String status, List<Experiment> experiments) {
        // Example: seenFields 1 (status only) gives 1 & 3 = 1, not 3, so missing-field reporting
        // runs.
        if (3 != (seenFields & 3)) {
            CommonUtilsKt.throwMissingSerialFields(seenFields, 3, ExperimentsResultSerializer.descriptor);
            throw null;
        }
        this.status = status;
        this.experiments = experiments;
    }
}
