/*
 * A state holding a polling result; the constructor rejects null through checkParameterNotNull.
 */
package payment.auth;

import app.util.CommonUtilsKt;

import payment.PollingResult;

public final class ResultState extends AuthState {
    public final PollingResult result;

    public ResultState(PollingResult pollingResult) {
        CommonUtilsKt.checkParameterNotNull(pollingResult, "result");
        this.result = pollingResult;
    }
}
