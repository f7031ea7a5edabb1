package payment;

import java.util.List;

/**
 * The card networks Google Pay may offer, by the names the Google Pay API takes ("VISA",
 * "MASTERCARD" ...).
 */
public final class AllowedCardNetworks {
    public final List<String> values;

    public AllowedCardNetworks(List<String> values) {
        this.values = values;
    }
}
