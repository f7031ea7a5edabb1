/*
 * Wraps a required deny-until timestamp kept as unparsed text; equality and hashing use that
 * string alone.
 */
package payment;

import com.yandex.passport.internal.sso.a_2;
import app.util.CommonUtilsKt;

public final class ResendTimestamp {

    public final String denyUntilTS;

    /**
     * Null is rejected here, so hashCode can call denyUntilTS.hashCode() directly.
     */
    public ResendTimestamp(String str) {
        CommonUtilsKt.checkParameterNotNull(str, "denyUntilTS");
        this.denyUntilTS = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResendTimestamp)) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.denyUntilTS, ((ResendTimestamp) obj).denyUntilTS)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.denyUntilTS.hashCode();
    }

    public final String toString() {
        StringBuilder k = new StringBuilder("SbpResendSmsTimeStamp(denyUntilTS=");
        return a_2.n(k, this.denyUntilTS, ")");
    }
}
