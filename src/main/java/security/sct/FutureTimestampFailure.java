/*
 * SCT failure recording an SCT timestamp that lies after the current time, with value equality
 * over both longs.
 */
package security.sct;

import util.text.StringBuilderUtil;

public final class FutureTimestampFailure extends SctFailure {
    public final long currentTime;
    public final long timestamp;

    public FutureTimestampFailure(long timestamp, long currentTime) {
        this.timestamp = timestamp;
        this.currentTime = currentTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FutureTimestampFailure)) {
            return false;
        }
        FutureTimestampFailure futureTimestampFailure = (FutureTimestampFailure) obj;
        // Two failures are equal only when both timestamp and currentTime match.
        return this.timestamp == futureTimestampFailure.timestamp && this.currentTime == futureTimestampFailure.currentTime;
    }

    @Override
    public final int hashCode() {
        // hash = Long.hashCode(currentTime) + 31 * Long.hashCode(timestamp), built from the same
        // two fields that equals compares; for example, timestamp 2 and currentTime 1 give 1 + 62
        // = 63.
        return Long.hashCode(this.currentTime) + (Long.hashCode(this.timestamp) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SCT timestamp, ");
        sb.append(this.timestamp);
        sb.append(", is in the future, current timestamp is ");
        // At this point the text is "SCT timestamp, 5, is in the future, current timestamp is "
        // for timestamp 5; buildMessage is given currentTime and '.' to finish the message.
        return StringBuilderUtil.buildMessage(sb, this.currentTime, '.');
    }
}
