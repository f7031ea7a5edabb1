package brands;

import payment.CardBrand;

/**
 * The logo the card number field shows at its start for the recognised payment system.
 */
public final class CardBrands {
    private CardBrands() {
    }

    /**
     * The drawable of the brand's logo (light or dark variant), or null where there is none: the
     * field then shows no logo. The resources hold no payment system logos yet, so every brand
     * has none.
     */
    public static Integer iconFor(CardBrand brand, boolean light) {
        return null;
    }
}
