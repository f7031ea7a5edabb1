/*
 * Builds the bind_card request from the card number, expiry month and year, CVN and region id,
 * plus an optional token and service token. The base class sends the map returned by buildParams.
 * The four card fields are checked for null at construction. The two tokens may be null, and a
 * null token is left out of the parameters rather than sent as null.
 */
package app.payment;

import app.network.EventParams;
import app.util.CommonUtilsKt;

public final class BindCardRequest2 extends ParamsRequest {
    public final String token;
    public final String serviceToken;
    public final String cardNumber;
    public final String expirationMonth;
    public final String expirationYear;
    public final String cvn;
    public final int regionId;

    /**
     * str and str2 are the token and service token and are not null-checked; str3 to str6 are the
     * required card fields, and i is the region id.
     */
    public BindCardRequest2(String str, String str2, String str3, String str4, String str5, String str6, int i) {
        CommonUtilsKt.checkParameterNotNull(str3, "cardNumber");
        CommonUtilsKt.checkParameterNotNull(str4, "expirationMonth");
        CommonUtilsKt.checkParameterNotNull(str5, "expirationYear");
        CommonUtilsKt.checkParameterNotNull(str6, "cvn");
        this.token = str;
        this.serviceToken = str2;
        this.cardNumber = str3;
        this.expirationMonth = str4;
        this.expirationYear = str5;
        this.cvn = str6;
        this.regionId = i;
    }

    @Override
    public final EventParams buildParams() {
        EventParams eventParams = new EventParams();
        String str = this.token;
        if (str != null) {
            eventParams.put("token", str);
        }
        String str2 = this.serviceToken;
        if (str2 != null) {
            eventParams.put("service_token", str2);
        }
        eventParams.put("card_number", this.cardNumber);
        eventParams.put("expiration_month", this.expirationMonth);
        eventParams.put("expiration_year", this.expirationYear);
        eventParams.put("cvn", this.cvn);
        // Unlike the string puts above, this call takes the value first and the key second.
        eventParams.put(this.regionId, "region_id");
        return eventParams;
    }

    @Override
    public final String methodName() {
        // ParamsRequest uses this name as the request's target path.
        return "bind_card";
    }
}
