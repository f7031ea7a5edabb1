/*
 * Builds the supply_payment_data backend call that pays a purchase with newly typed card data. The
 * constructor stores the tokens and card fields exactly as given. buildParams turns them into the
 * call's parameters under snake_case keys, and methodName gives the backend method the call is
 * sent to.
 */
package app.payment;

import app.network.EventParams;

/**
 * Pays a purchase with a new card: the card's number, expiry and cvn, and whether to keep the card
 * bound afterwards.
 */
public final class CardDetailsRequest extends ParamsRequest {
    public final String token;
    public final String purchaseToken;
    public final String paymentToken;
    public final String cardNumber;
    public final String expirationMonth;
    public final String expirationYear;
    public final String cvn;
    public final boolean bindCard;

    public CardDetailsRequest(String token, String purchaseToken, String paymentToken, String cardNumber,
            String expirationMonth, String expirationYear, String cvn, boolean bindCard) {
        this.token = token;
        this.purchaseToken = purchaseToken;
        this.paymentToken = paymentToken;
        this.cardNumber = cardNumber;
        this.expirationMonth = expirationMonth;
        this.expirationYear = expirationYear;
        this.cvn = cvn;
        this.bindCard = bindCard;
    }

    @Override
    public final String methodName() {
        return "supply_payment_data";
    }

    @Override
    public final EventParams buildParams() {
        EventParams eventParams = new EventParams();
        // token is the only conditional parameter: when it is null, its key is left out
        // altogether. Every other field is put unconditionally.
        if (this.token != null) {
            eventParams.put("token", this.token);
        }
        eventParams.put("purchase_token", this.purchaseToken);
        eventParams.put("payment_token", this.paymentToken);
        // The card number, expiry and cvn go out as the caller passed them; nothing here checks or
        // reformats them.
        eventParams.put("card_number", this.cardNumber);
        eventParams.put("expiration_month", this.expirationMonth);
        eventParams.put("expiration_year", this.expirationYear);
        eventParams.put("cvn", this.cvn);
        eventParams.put("bind_card", this.bindCard);
        return eventParams;
    }
}
