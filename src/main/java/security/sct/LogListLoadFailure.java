/*
 * Failure for a log server list that could not be loaded; it keeps the LogListResult, which drives
 * equality, hashing and the message.
 */
package security.sct;

import app.util.CommonUtilsKt;
import ct.loglist.LogListResult;

public final class LogListLoadFailure extends LogFailure {
    public final LogListResult logListResult;

    public LogListLoadFailure(LogListResult logListResult) {
        super();
        this.logListResult = logListResult;
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once; otherwise another LogListLoadFailure is equal only when
        // safeEquals accepts both results.
        if (this != other) {
            if (!(other instanceof LogListLoadFailure)) {
                return false;
            } else {
                LogListLoadFailure failure = (LogListLoadFailure) other;
                if (!CommonUtilsKt.safeEquals(this.logListResult, failure.logListResult)) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // A null logListResult makes this throw NullPointerException.
        return this.logListResult.hashCode();
    }

    @Override
    public String toString() {
        // prefixWith combines the result with the text "Failure: Unable to load log servers with
        // ".
        return CommonUtilsKt.prefixWith((Object) this.logListResult, "Failure: Unable to load log servers with ");
    }
}
