package cardlayout;

import java.util.List;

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

    /**
     * The digits as the field shows them: a space before each digit whose index is one of the
     * layout's spacers ({4, 8, 12} gives "4111 1111 1111 1111"). No space follows the last digit.
     */
    public static String format(String digits, List spacers) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && spacers.contains(i)) {
                sb.append(' ');
            }
            sb.append(digits.charAt(i));
        }
        return sb.toString();
    }
}
