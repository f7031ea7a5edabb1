/*
 * SCT failure for an SCT timestamp beyond the end of the log server's validity; it keeps both
 * longs for value equality and the message.
 */
package security.sct;

import util.text.StringBuilderUtil;

public final class ValidityFailure extends SctFailure {
    public final long timestamp;
    public final long validUntil;

    public ValidityFailure(long timestamp, long validUntil) {
        this.timestamp = timestamp;
        this.validUntil = validUntil;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidityFailure)) {
            return false;
        }
        ValidityFailure validityFailure = (ValidityFailure) obj;
        // Two failures are equal only when both timestamp and validUntil match.
        return this.timestamp == validityFailure.timestamp && this.validUntil == validityFailure.validUntil;
    }

    @Override
    public final int hashCode() {
        // hash = Long.hashCode(validUntil) + 31 * Long.hashCode(timestamp); Long.hashCode XORs the
        // high and low 32 bits, so small values such as 5L hash to 5.
        return Long.hashCode(this.validUntil) + (Long.hashCode(this.timestamp) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SCT timestamp, ");
        sb.append(this.timestamp);
        sb.append(", is greater than the log server validity, ");
        // For timestamp 9 the text so far is "SCT timestamp, 9, is greater than the log server
        // validity, "; buildMessage is given validUntil and '.' to finish the message.
        return StringBuilderUtil.buildMessage(sb, this.validUntil, '.');
    }
}
