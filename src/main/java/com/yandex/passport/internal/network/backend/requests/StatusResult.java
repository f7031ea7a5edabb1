/*
 * Holds a required status string decoded from JSON. The constructor accepts the value only when
 * the presence mask has bit 0 set, and otherwise hands the mask and the serializer's descriptor to
 * D5.a_2.a0.
 */
package com.yandex.passport.internal.network.backend.requests;

import kotlinx.serialization.Serializable;

@Serializable
public final class StatusResult {
    public static final StatusResultCompanion Companion = new StatusResultCompanion();
    public final String status;

    public StatusResult(int i, String str) {
        // For example, i=1 stores str, while i=0 passes the mask, the expected bits 1 and the
        // descriptor to D5.a_2.a0.
        if (1 == (i & 1)) {
            this.status = str;
        } else {
            D5.a_2.a0(i, 1, StatusResultSerializer.descriptor);
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatusResult)) {
            return false;
        }
        return D5.a_2.f(this.status, ((StatusResult) obj).status);
    }

    @Override
    public final int hashCode() {
        return this.status.hashCode();
    }

    @Override
    public final String toString() {
        return F6.StringBuilderUtil.appendAndClose(new StringBuilder("Result(status="), this.status, ')');
    }
}
