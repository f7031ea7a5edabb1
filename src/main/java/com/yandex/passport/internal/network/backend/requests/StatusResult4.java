/*
 * Decoded result holding a single required status string, with equality, hashing and text form
 * over it.
 */
package com.yandex.passport.internal.network.backend.requests;

import kotlinx.serialization.Serializable;
import text.StringBuilderUtil;
import app.util.CommonUtilsKt;

@Serializable
public final class StatusResult4 {

    public static final StatusResultCompanion2 Companion = new StatusResultCompanion2();

    public final String status;

    public StatusResult4(int seenFields, String status) {
        // Mask 1 requires bit 0, the status. A seenFields of 0 means the status was absent, and
        // the helper reports it.
        if (1 != (seenFields & 1)) {
            CommonUtilsKt.throwMissingSerialFields(seenFields, 1, StatusResultSerializer2.descriptor);
            throw null;
        }
        this.status = status;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatusResult4)) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.status, ((StatusResult4) other).status)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash is simply the status's own hash, consistent with equals comparing only status.
        // status is dereferenced, so it must be non-null.
        return this.status.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return StringBuilderUtil.appendAndFinish(new StringBuilder("Result(status="), this.status, ')');
    }
}
