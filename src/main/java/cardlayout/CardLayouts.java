package cardlayout;

import app.network.LayoutFactory;
import app.payment.CardBrandDetector;
import app.payment.SpacerLayout;

/**
 * The card number field's layout for what has been typed: the payment system the number's prefix
 * names (CardBrandDetector) and that system's lengths and spacer positions (LayoutFactory).
 */
public final class CardLayouts {
    private CardLayouts() {
    }

    /** The layout of the payment system the number belongs to; UNKNOWN's layout when none matches. */
    public static SpacerLayout forNumber(String number) {
        return LayoutFactory.create(CardBrandDetector.detectCardBrand(number));
    }
}
