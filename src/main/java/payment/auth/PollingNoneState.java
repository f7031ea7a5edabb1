/*
 * A polling state that carries a PollingResult. equals compares results by reference, while
 * hashCode calls pollingResult.hashCode, so a null result throws there. toString prints
 * NONE(pollingResult=...).
 */
package payment.auth;

import payment.PollingResult;

public final class PollingNoneState extends PollingState {
    public final PollingResult pollingResult;

    public PollingNoneState(PollingResult pollingResult) {
        this.pollingResult = pollingResult;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PollingNoneState)) {
            return false;
        }
        return this.pollingResult == ((PollingNoneState) obj).pollingResult;
    }

    @Override
    public final int hashCode() {
        return this.pollingResult.hashCode();
    }

    @Override
    public final String toString() {
        return "NONE(pollingResult=" + this.pollingResult + ")";
    }
}
