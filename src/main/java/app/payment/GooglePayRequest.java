/*
 * Builds the parameters of the bind_google_pay_token request from the Google Pay binding fields.
 */
package app.payment;

import app.network.EventParams;

/**
 * Binds a Google Pay token: the service token, the merchant's id, the gateway, the token and the
 * mode it was taken in.
 */
public final class GooglePayRequest extends ParamsRequest {
    public final String serviceToken;
    public final String merchantId;
    public final String gatewayId;
    public final String googlePayToken;
    public final int mode;

    public GooglePayRequest(String serviceToken, String merchantId, String gatewayId, String googlePayToken, int mode) {
        this.serviceToken = serviceToken;
        this.merchantId = merchantId;
        this.gatewayId = gatewayId;
        this.googlePayToken = googlePayToken;
        this.mode = mode;
    }

    @Override
    public final String methodName() {
        return "bind_google_pay_token";
    }

    @Override
    public final EventParams buildParams() {
        EventParams eventParams = new EventParams();
        // service_token is left out when null; the other keys are always written, even when their
        // value is null.
        if (this.serviceToken != null) {
            eventParams.put("service_token", this.serviceToken);
        }
        eventParams.put("merchant_id", this.merchantId);
        eventParams.put("gateway_id", this.gatewayId);
        eventParams.put("google_pay_token", this.googlePayToken);
        // The int overload takes the value first and the key second, so mode 1 is written as
        // "mode": 1.
        eventParams.put(this.mode, "mode");
        return eventParams;
    }
}
