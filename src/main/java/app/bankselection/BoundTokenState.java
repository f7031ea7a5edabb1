/*
 * Screen state carrying a BoundSbpToken, required non-null, and an int kind set by the caller.
 */
package app.bankselection;

import app.util.CommonUtilsKt;
import payment.BoundSbpToken;

public final class BoundTokenState implements BankScreenState {
    public final int kind;
    public final BoundSbpToken boundToken;

    public BoundTokenState(int kind, BoundSbpToken boundToken) {
        CommonUtilsKt.checkParameterNotNull(boundToken, "boundToken");
        this.kind = kind;
        this.boundToken = boundToken;
    }
}
