/*
 * Serializable value holding one required status string; equality, hashing and toString all depend
 * on that string alone.
 */
package com.yandex.passport.internal.network.backend;

import kotlinx.serialization.Serializable;

import text.StringBuilderUtil;
import app.util.CommonUtilsKt;

@Serializable
public final class StatusResult {
    public static final StatusResultCompanion Companion = new StatusResultCompanion();

    public final String status;

    /**
     * i is the field-presence mask from StatusResultSerializer, and bit 0 marks status as read. A
     * mask of 0, as from an empty JSON object, goes to the missing-field helper with required mask
     * 1.
     */
    public StatusResult(int i, String str) {
        if (1 != (i & 1)) {
            CommonUtilsKt.throwMissingSerialFields(i, 1, StatusResultSerializer.descriptor);
            throw null;
        }
        this.status = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatusResult)) {
            return false;
        }
        if (CommonUtilsKt.safeEquals(this.status, ((StatusResult) obj).status)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.status.hashCode();
    }

    public final String toString() {
        return StringBuilderUtil.append(new StringBuilder("StatusResult(status="), this.status, ')');
    }
}
