package app.payment;

import java.util.List;

/**
 * The payment methods a payment may offer, as PaymentMethodsFilter asks for them, with the bank's
 * card products that are allowed.
 */
public final class MethodWhitelist {
    public final boolean storedCard;
    public final boolean googlePay;
    public final boolean sbp;
    public final boolean newSbpToken;
    public final boolean sbpToken;
    public final boolean yandexBankAccount;
    public final List<CardProductType> cardProducts;

    public MethodWhitelist(boolean storedCard, boolean googlePay, boolean sbp, boolean newSbpToken, boolean sbpToken,
            boolean yandexBankAccount, List<CardProductType> cardProducts) {
        this.storedCard = storedCard;
        this.googlePay = googlePay;
        this.sbp = sbp;
        this.newSbpToken = newSbpToken;
        this.sbpToken = sbpToken;
        this.yandexBankAccount = yandexBankAccount;
        this.cardProducts = cardProducts;
    }
}
