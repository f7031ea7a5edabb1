/*
 * Request for the "check_payment" method, whose parameters hold only the purchase token.
 */
package app.payment;

import app.network.EventParams;
import app.util.CommonUtilsKt;

public final class CheckPaymentRequest extends ParamsRequest {
    public final String purchaseToken;

    @Override
    public final String methodName() {
        return "check_payment";
    }

    @Override
    public final EventParams buildParams() {
        app.network.EventParams eventParams = new app.network.EventParams();
        // The token is always put here, since the constructor checks it for null before storing
        // it.
        eventParams.put("purchase_token", this.purchaseToken);
        return eventParams;
    }

    public CheckPaymentRequest(String str) {
        CommonUtilsKt.checkParameterNotNull(str, "purchaseToken");
        this.purchaseToken = str;
    }
}
