/*
 * A validation rule that passes a TextInput only when its text length is one of the allowed
 * lengths.
 */
package app.payment;

import app.util.CommonUtilsKt;

import java.util.List;

public final class AllowedLengthRule extends ValidationRule {
    public final List allowedLengths;

    public AllowedLengthRule(List list) {
        CommonUtilsKt.checkParameterNotNull(list, "lengths");
        this.allowedLengths = list;
    }

    @Override
    public ValidationError validate(CardBrandDetector cardBrandDetector) {
        // The length is boxed to an Integer before contains, so the list must hold Integer values.
        // For lengths [16, 19], a 17-character text returns ValidationError.EMPTY.
        boolean contains = this.allowedLengths.contains(Integer.valueOf(((TextInput) cardBrandDetector).text.length()));
        return !contains ? ValidationError.EMPTY : null;
    }
}
