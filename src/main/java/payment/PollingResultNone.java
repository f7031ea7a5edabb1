/*
 * NextStep holding a required PollingResult. Two instances are equal when they hold the same enum
 * constant, and the text form is NONE(pollingResult=...).
 */
package payment;

import app.util.CommonUtilsKt;

public final class PollingResultNone extends NextStep {
    public final PollingResult pollingResult;

    public PollingResultNone(PollingResult pollingResult) {
        super();
        CommonUtilsKt.checkParameterNotNull(pollingResult, "pollingResult");
        this.pollingResult = pollingResult;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PollingResultNone) {
                return this.pollingResult == ((PollingResultNone) obj).pollingResult;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // An enum constant's hashCode is its identity hash, so this value holds within one process
        // but may differ between runs.
        return this.pollingResult.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("NONE(pollingResult=");
        sb.append(this.pollingResult);
        sb.append(")");
        return sb.toString();
    }
}
