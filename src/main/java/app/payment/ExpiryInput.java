/*
 * Carries an expiry month and year as raw strings; both are required non-null, and rules parse
 * them themselves.
 */
package app.payment;

import app.util.CommonUtilsKt;

public final class ExpiryInput extends CardBrandDetector {
    public final String month;
    public final String year;

    public ExpiryInput(String str, String str2) {
        CommonUtilsKt.checkParameterNotNull(str, "month");
        CommonUtilsKt.checkParameterNotNull(str2, "year");
        this.month = str;
        this.year = str2;
    }
}
