/*
 * Base request for the "supply_payment_data" method, carrying an optional token plus a purchase
 * token and email that the constructor checks for null.
 */
package app.payment;

import app.network.EventParams;
import app.util.CommonUtilsKt;

public abstract class SupplyPaymentDataRequest extends ParamsRequest {

    public final String email;
    public final String purchaseToken;
    public final String token;

    public SupplyPaymentDataRequest(String str, String str2, String str3) {
        CommonUtilsKt.checkParameterNotNull(str2, "purchaseToken");
        CommonUtilsKt.checkParameterNotNull(str3, "email");
        this.token = str;
        this.purchaseToken = str2;
        this.email = str3;
    }

    @Override
    public final String methodName() {
        return "supply_payment_data";
    }

    @Override
    public EventParams buildParams() {
        EventParams eventParams = new EventParams();
        String str = this.token;
        // The token key is left out when the token is null. purchase_token and email are always
        // put, since the constructor checks them.
        if (str != null) {
            eventParams.put("token", str);
        }
        eventParams.put("purchase_token", this.purchaseToken);
        eventParams.put("email", this.email);
        return eventParams;
    }
}
