/*
 * Validates card input in one of two modes, chosen by the constructor. Mode 0 holds a list of
 * rules added through addValidator and returns the first error any of them reports. Mode 1 checks
 * an expiry month and year against the current time of a DateProvider. The data field holds the
 * list in mode 0 and the DateProvider in mode 1. Because of that, addValidator works only on a
 * mode-0 instance, and mode-1 validate casts its input to ExpiryInput.
 */
package app.payment;

import app.network.DateProvider;
import app.util.CommonUtilsKt;
import kotlin.text.StringsKt;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class CardExpiryValidator extends ValidationRule {
    public final Object data;
    /**
     * The no-argument constructor sets 0; every other constructor sets 1.
     */
    public int mode;

    public CardExpiryValidator() {
        this.mode = 0;
        this.data = new ArrayList();
    }

    /**
     * The int argument is ignored. The call builds a date check on a new DateProvider, then sets
     * mode to 1, which the delegated constructor has already done.
     */
    public CardExpiryValidator(int i) {
        this(new DateProvider());
        this.mode = 1;
    }

    @Override
    public final ValidationError validate(CardBrandDetector cardBrandDetector) {
        // Mode 0 returns the first error of the added validators; mode 1 checks the expiry date.
        switch (this.mode) {
            case 0:
                ValidationError validationError = null;
                // Rules run in insertion order and stop at the first non-null error. With no
                // rules, or when every rule passes, the result is null, meaning the input is
                // valid.
                for (ValidationRule validationRule : (List<ValidationRule>) this.data) {
                    validationError = validationRule.validate(cardBrandDetector);
                    if (validationError != null) {
                        break;
                    }
                }
                return validationError;
            default:
                java.util.Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date(((DateProvider) this.data).millis));
                // The current year becomes two digits and the month becomes 1 to 12, both read
                // from the provider's millis in the default time zone. For example, a two-digit
                // year of 25 in the third month gives i = 25 and i2 = 3.
                int i = calendar.get(Calendar.YEAR) % 100;
                java.util.Calendar calendar2 = Calendar.getInstance();
                calendar2.setTime(new Date(((DateProvider) this.data).millis));
                int i2 = calendar2.get(Calendar.MONTH) + 1;
                // A year that does not parse as an integer counts as 0, which passes the range
                // check below only when the current two-digit year is also 0.
                Integer cardNumberLength = StringsKt.toIntOrNull(((ExpiryInput) cardBrandDetector).year);
                int i3;
                if (cardNumberLength != null) {
                    i3 = cardNumberLength;
                } else {
                    i3 = 0;
                }

                ValidationError e = ValidationError.EMPTY;
                // The card year must be no earlier than the current two-digit year and at most 50
                // later, with no wrap past 99. With i = 25 this accepts 25 to 75; with i = 60 it
                // accepts 60 to 99.
                if (i3 >= i && i3 <= 50 + i) {
                    Integer le = StringsKt.toIntOrNull(((ExpiryInput) cardBrandDetector).month);
                    int cardNumberLengthMax;
                    if (le != null) {
                        cardNumberLengthMax = le;
                    } else {
                        cardNumberLengthMax = 0;
                    }
                    // The month must be 1 to 12, and within the current year it must not be
                    // earlier than the current month. With i = 25 and i2 = 3, an input of 03/25
                    // returns null, while 02/25 and 13/30 return EMPTY.
                    if (cardNumberLengthMax <= 12
                            && cardNumberLengthMax >= 1
                            && (i3 != i || cardNumberLengthMax >= i2)) {
                        return null;
                    }
                }
                // Every failed check returns ValidationError.EMPTY rather than null.
                return e;
        }
    }

    /**
     * mode is set before the null check, and the provider itself becomes data.
     */
    public CardExpiryValidator(DateProvider dateProvider) {
        mode = 1;
        CommonUtilsKt.checkParameterNotNull(dateProvider, "today");
        this.data = dateProvider;
    }

    /**
     * data is cast to a List, so a mode-1 instance throws ClassCastException here.
     */
    public final void addValidator(ValidationRule validationRule) {
        CommonUtilsKt.checkParameterNotNull(validationRule, "validator");
        ((List)this.data).add(validationRule);
    }
}
