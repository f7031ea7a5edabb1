/*
 * Wraps a required non-null text value; AllowedLengthRule reads its length through a cast.
 */
package app.payment;

import app.util.CommonUtilsKt;

public final class TextInput extends CardBrandDetector {
    public final String text;

    public TextInput(String str) {
        CommonUtilsKt.checkParameterNotNull(str, "value");
        this.text = str;
    }
}
