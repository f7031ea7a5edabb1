/*
 * Success result that holds the LinkedHashMap of SCT results it was given; equality and the hash
 * are based on that map alone.
 */
package security.sct;

import java.util.LinkedHashMap;
import java.util.Map;

import app.util.CommonUtilsKt;
import formatting.ApiVersion;

public final class TrustedLogsSuccess extends Success {
    public final Map trustedLogs;

    public TrustedLogsSuccess(LinkedHashMap trustedLogs) {
        this.trustedLogs = trustedLogs;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof TrustedLogsSuccess)) {
                return false;
            } else {
                TrustedLogsSuccess success = (TrustedLogsSuccess) other;
                // Reached only for a different TrustedLogsSuccess, so safeEquals on the two maps
                // decides the result.
                return CommonUtilsKt.safeEquals(this.trustedLogs, success.trustedLogs) ? true : false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // A null map makes this throw NullPointerException.
        return this.trustedLogs.hashCode();
    }

    @Override
    public String toString() {
        // formatLogs renders the map, and prefixWith puts "Success: SCT trusted logs " in front of
        // it.
        return CommonUtilsKt.prefixWith(ApiVersion.formatLogs(this.trustedLogs), "Success: SCT trusted logs ");
    }
}
