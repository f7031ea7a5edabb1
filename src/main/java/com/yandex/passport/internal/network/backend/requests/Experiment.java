/*
 * Decoded experiment entry that holds a handler name and its passport flags. The constructor
 * requires both fields to have been seen, and equality, hashing and text form cover both.
 */
package com.yandex.passport.internal.network.backend.requests;

import kotlinx.serialization.Serializable;
import app.util.CommonUtilsKt;

@Serializable
public final class Experiment {

    public static final ExperimentCompanion Companion = new ExperimentCompanion();

    public final String handler;

    public final PassportFlags passport;

    public Experiment(int seenFields, String handler, PassportFlags passportFlags) {
        // Mask 3 needs bits 0 and 1, which are handler and passport. A seenFields of 1 or 2 makes
        // the helper report the missing field.
        if (3 != (seenFields & 3)) {
            CommonUtilsKt.throwMissingSerialFields(seenFields, 3, ExperimentSerializer.descriptor);
            throw null;
        }
        this.handler = handler;
        this.passport = passportFlags;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Experiment)) {
            return false;
        }
        Experiment experiment = (Experiment) other;
        if (!CommonUtilsKt.safeEquals(this.handler, experiment.handler)) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.passport, experiment.passport)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines handler * 31 with the hash of the passport's flags. Both handler and passport
        // are dereferenced here, so both must be present.
        return this.passport.flags.hashCode() + (this.handler.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Experiment(handler=" + this.handler + ", passport=" + this.passport + ")";
    }
}
