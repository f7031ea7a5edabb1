package app.payment;

import app.network.EventParams;

/**
 * Binds a new card from its encrypted data: the user's token, the merchant's service id, the
 * encryption scheme and cipher text, and the region, sent only when one is given. The answer
 * carries the binding's id.
 */
public final class NewCardBinding extends ParamsRequest {
    public final String token;
    public final String serviceId;
    public final String cipherKey;
    public final String cipherText;
    public final Integer regionId;

    public NewCardBinding(String token, String serviceId, String cipherKey, String cipherText, Integer regionId) {
        this.token = token;
        this.serviceId = serviceId;
        this.cipherKey = cipherKey;
        this.cipherText = cipherText;
        this.regionId = regionId;
    }

    @Override
    public final String methodName() {
        return "new_card_binding";
    }

    @Override
    public final EventParams buildParams() {
        EventParams eventParams = new EventParams();
        eventParams.put("token", this.token);
        eventParams.put("service_id", this.serviceId);
        eventParams.put("card_data_encrypted", this.cipherText);
        eventParams.put("hash_algo", this.cipherKey);
        if (this.regionId != null) {
            eventParams.put(this.regionId.intValue(), "region_id");
        }
        return eventParams;
    }
}
