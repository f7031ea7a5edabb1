/*
 * Holds a backend reply made of a required status string and three optional values:
 * denyResendUntil, callingNumberTemplate and codeLength. The constructor takes a presence bitmask
 * alongside the values and puts fixed defaults in place of elements whose bit is clear. equals,
 * hashCode and toString all use the same four fields. Result.Companion hands out ResultSerializer.
 */
package com.yandex.passport.internal.network.backend.requests;

import kotlinx.serialization.Serializable;

@Serializable
public final class Result {
    public static final ResultCompanion Companion = new ResultCompanion();
    public final String status;
    public final long denyResendUntil;
    public final String callingNumberTemplate;
    public final int codeLength;

    /**
     * The mask bits are 1 for status, 2 for denyResendUntil, 4 for callingNumberTemplate and 8 for
     * codeLength. A clear bit replaces the passed argument with the default: 0, null or -1.
     * Example: mask 5 keeps status and callingNumberTemplate, and sets denyResendUntil to 0 and
     * codeLength to -1 whatever was passed.
     */
    public Result(int seenMask, String status, long denyResendUntil, String callingNumberTemplate, int codeLength) {
        // The status element is required.
        if (1 != (seenMask & 1)) {
            D5.a_2.a0(seenMask, 1, ResultSerializer.descriptor);
            throw null;
        }
        this.status = status;
        if ((seenMask & 2) == 0) {
            this.denyResendUntil = 0L;
        } else {
            this.denyResendUntil = denyResendUntil;
        }
        if ((seenMask & 4) == 0) {
            this.callingNumberTemplate = null;
        } else {
            this.callingNumberTemplate = callingNumberTemplate;
        }
        if ((seenMask & 8) == 0) {
            this.codeLength = -1;
        } else {
            this.codeLength = codeLength;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Result)) {
            return false;
        }
        Result other = (Result) obj;
        String otherStatus = other.status;
        if (!D5.a_2.f(this.status, otherStatus) || denyResendUntil != other.denyResendUntil ||
                !D5.a_2.f(this.callingNumberTemplate, other.callingNumberTemplate) ||
                codeLength != other.codeLength) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // status is hashed without a null check, while a null callingNumberTemplate contributes 0.
        // denyResendUntil is folded in through combineIntHash, and then the template and
        // codeLength are added with factor 31.
        int statusHash = status.hashCode() * 31;
        int withResendUntil = F6.StringBuilderUtil.combineIntHash(denyResendUntil, statusHash, 31);
        String template = callingNumberTemplate;
        int withTemplate = (withResendUntil + (template == null ? 0 : template.hashCode())) * 31;
        return Integer.hashCode(codeLength) + withTemplate;
    }

    @Override
    public final String toString() {
        return F6.StringBuilderUtil.appendAndClose(new StringBuilder("Result(status=").append(status)
                .append(", denyResendUntil=").append(denyResendUntil).append(", callingNumberTemplate=")
                .append(callingNumberTemplate).append(", codeLength="), codeLength, ')');
    }
}
