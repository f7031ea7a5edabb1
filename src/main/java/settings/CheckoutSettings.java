package settings;

import java.util.List;

import payment.AllowedCardNetworks;
import payment.AppInfo;
import payment.PaymentMethodsFilter;

/**
 * The checkout settings the host chose (CheckoutDeps.settings): the app, the cards the browser
 * flow may show, the method filter, the card networks allowed, and the numbered options
 * CheckoutFactory copies as they are onto the checkout builder.
 */
public final class CheckoutSettings {
    public AppInfo appInfo;
    public List browserCards;
    public PaymentMethodsFilter paymentMethodsFilter;
    public AllowedCardNetworks allowedCardNetworks;
    public Object firstOption;
    public Object secondOption;
    public Object thirdOption;
    public Object fourthOption;
    public Object fifthOption;
    public Object sixthOption;
    public Object seventhOption;
    public Object eighthOption;
    public Object ninthOption;
}
