/*
 * Rejects an expiry earlier than a minimum year and month by returning the configured error, or
 * null when it passes. For example, with minYear 25 and minMonth 6: year "25" with month "05"
 * fails, "25" with "06" passes, and "26" with any month passes.
 */
package app.payment;

public final class ExpiryRule extends ValidationRule {
    public final ValidationError error;
    public final int minMonth;
    public final int minYear;

    public ExpiryRule(int i, int i2, ValidationError validationError) {
        this.minYear = i;
        this.minMonth = i2;
        this.error = validationError;
    }

    @Override
    public ValidationError validate(CardBrandDetector cardBrandDetector) {
        ExpiryInput expiryInput = (ExpiryInput) cardBrandDetector;
        ValidationError error = this.error;
        Integer intOrNull = com.bumptech.glide.c_2.h0(expiryInput.year);
        // When h0 yields null for the year, it counts as 0. So an unparsable year fails whenever
        // minYear is above 0.
        int intValue = intOrNull != null ? intOrNull.intValue() : 0;
        int i = this.minYear;
        if (intValue >= i) {
            // The month only matters in the boundary year, and a month equal to minMonth passes.
            if (intValue == i) {
                Integer intOrNull2 = com.bumptech.glide.c_2.h0(expiryInput.month);
                if ((intOrNull2 != null ? intOrNull2.intValue() : 0) < this.minMonth) {
                    return error;
                }
            }
            return null;
        }
        return error;
    }
}
