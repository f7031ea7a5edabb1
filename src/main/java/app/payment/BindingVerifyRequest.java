package app.payment;

import app.network.EventParams;

/**
 * Asks for a card binding's verification by the binding id; the purchase or binding token it was
 * started with goes along when there is one.
 */
public final class BindingVerifyRequest extends ParamsRequest {
    public final String bindingId;
    public final String token;
    public final int mode;

    public BindingVerifyRequest(String bindingId, String token, int mode) {
        this.bindingId = bindingId;
        this.token = token;
        this.mode = mode;
    }

    @Override
    public final String methodName() {
        return "verify_binding";
    }

    @Override
    public final EventParams buildParams() {
        EventParams eventParams = new EventParams();
        eventParams.put("binding_id", this.bindingId);
        if (this.token != null) {
            eventParams.put("token", this.token);
        }
        return eventParams;
    }
}
