/*
 * Failure for a check that found fewer trusted SCTs than required. It holds the map of results and
 * the required count, and both take part in equality and the hash. toString counts the ValidSct
 * values in the map to report how many were found.
 */
package security.sct;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;

import app.util.CommonUtilsKt;
import formatting.ApiVersion;

public final class TooFewTrustedSctsFailure extends LogFailure {
    /**
     * The constructor takes a LinkedHashMap, so iteration and formatting follow the order in which
     * entries were inserted.
     */
    public final Map trustedLogs;
    public final int requiredCount;

    public TooFewTrustedSctsFailure(LinkedHashMap trustedLogs, int requiredCount) {
        this.trustedLogs = trustedLogs;
        this.requiredCount = requiredCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof TooFewTrustedSctsFailure)) {
                return false;
            } else {
                TooFewTrustedSctsFailure failure = (TooFewTrustedSctsFailure) other;
                if (!CommonUtilsKt.safeEquals(this.trustedLogs, failure.trustedLogs)) {
                    return false;
                } else {
                    // The maps are compared first; the count is checked only when safeEquals
                    // accepts them.
                    return this.requiredCount == failure.requiredCount;
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // hash = requiredCount + 31 * map hash; for example, a map hash of 2 and a requiredCount
        // of 3 give 3 + 62 = 65.
        return this.requiredCount + this.trustedLogs.hashCode() * 31;
    }

    @Override
    public String toString() {
        // Only values that are ValidSct are counted, and every failure value is skipped; for
        // example, values ValidSct, NoTrustedLogFailure, ValidSct give 2.
        int trustedCount = 0;
        Map logs = this.trustedLogs;
        // For an empty map the loop is skipped and the count stays 0.
        if (!logs.isEmpty()) {
            Iterator iterator = logs.entrySet().iterator();

            while (iterator.hasNext()) {
                Entry entry = (Entry) iterator.next();
                if (entry.getValue() instanceof ValidSct) {
                    ++trustedCount;
                }
            }
        }

        // With requiredCount 2 and one valid entry, the text reads "Failure: Too few trusted SCTs,
        // required 2, found 1 in " followed by the output of formatLogs.
        return "Failure: Too few trusted SCTs, required " + this.requiredCount + ", found " + trustedCount + " in " + ApiVersion.formatLogs(this.trustedLogs);
    }
}
