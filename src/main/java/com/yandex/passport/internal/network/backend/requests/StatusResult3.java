/*
 * Decoded status result holding one status string; its serializer is StateChange.instance, reached
 * via ResultCompanion2.
 */
package com.yandex.passport.internal.network.backend.requests;

import kotlinx.serialization.Serializable;
import strings.StringBuilderUtil;
import app.util.CommonUtilsKt;

@Serializable
public final class StatusResult3 {
    public static final ResultCompanion2 Companion = new ResultCompanion2();
    public final String status;

    public StatusResult3(int seenFields, String status) {
        // Bit 0 of seenFields marks that status was present in the input. With seenFields 1 the
        // status is stored; with 0, the mask, the required mask 1 and StateChange.descriptor go to
        // throwMissingSerialFields, and the throw after it ends the branch.
        if (1 == (seenFields & 1)) {
            this.status = status;
        } else {
            CommonUtilsKt.throwMissingSerialFields(seenFields, 1, StateChange.descriptor);
            throw null;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatusResult3)) {
            return false;
        }
        StatusResult3 that = (StatusResult3) obj;
        return CommonUtilsKt.safeEquals(this.status, that.status);
    }

    public int hashCode() {
        return this.status.hashCode();
    }

    public String toString() {
        StringBuilder r = new StringBuilder("Result(status=");
        return StringBuilderUtil.finishField(r, this.status, ')');
    }
}
