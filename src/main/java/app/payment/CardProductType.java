/*
 * Card product kinds; each carries a string equal to its constant name, and toString returns that
 * string.
 */
package app.payment;

public enum CardProductType {

    YANDEX_BANK_PLUS_CARD("YANDEX_BANK_PLUS_CARD"),
    YANDEX_BANK_PRO_CARD("YANDEX_BANK_PRO_CARD"),
    YANDEX_BANK_CREDIT_LIMIT_CARD("YANDEX_BANK_CREDIT_LIMIT_CARD");

    public final String value;

    CardProductType(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
