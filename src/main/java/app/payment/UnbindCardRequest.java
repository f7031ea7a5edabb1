/*
 * Request for the "unbind_card" method. The card is put as given, and the token is put only when
 * it is non-null.
 */
package app.payment;

import app.network.EventParams;

public final class UnbindCardRequest extends ParamsRequest {

    public final String card;
    public final String token;

    /**
     * Neither argument is checked for null here.
     */
    public UnbindCardRequest(String str, String str2) {
        this.token = str;
        this.card = str2;
    }

    @Override
    public final String methodName() {
        return "unbind_card";
    }

    @Override
    public final EventParams buildParams() {
        EventParams eventParams = new EventParams();
        String str = this.token;
        if (str != null) {
            eventParams.put("token", str);
        }
        eventParams.put("card", this.card);
        return eventParams;
    }
}
