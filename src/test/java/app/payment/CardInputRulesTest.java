/*
 * Checks two card-form rules with plain JUnit and no Android runner: the brand CardBrandDetector
 * reads from a typed number's leading digits, and which expiry months CardExpiryValidator accepts
 * against a fixed clock.
 */
package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.network.DateProvider;
import java.util.Calendar;
import java.util.GregorianCalendar;
import org.junit.Test;

public class CardInputRulesTest {
    @Test
    public void detectsTheBrandFromTheNumberPrefix() {
        assertEquals(SpacerStyle.VISA, CardBrandDetector.detectCardBrand("4111 1111 1111 1111"));
        assertEquals(SpacerStyle.MasterCard, CardBrandDetector.detectCardBrand("2221 0000"));
        assertEquals(SpacerStyle.MIR, CardBrandDetector.detectCardBrand("2202"));
        assertEquals(SpacerStyle.AmericanExpress, CardBrandDetector.detectCardBrand("3714"));
        // Visa Electron's prefixes are Visa's too: the more specific brand is told
        assertEquals(SpacerStyle.VISA_ELECTRON, CardBrandDetector.detectCardBrand("4026 0000 0000 0002"));
        assertEquals(SpacerStyle.VISA_ELECTRON, CardBrandDetector.detectCardBrand("4175 0000 0000 0001"));
        // 4175 0000 is Electron but 4175 0100 is plain Visa, so the Electron match looks past the
        // first four digits, and the spaces between groups do not stop detection.
        assertEquals(SpacerStyle.VISA, CardBrandDetector.detectCardBrand("4175 0100 0000 0008"));
        // no digits, not a number, no range, or two brands' ranges: unknown
        assertEquals(SpacerStyle.UNKNOWN, CardBrandDetector.detectCardBrand(""));
        assertEquals(SpacerStyle.UNKNOWN, CardBrandDetector.detectCardBrand("41a1"));
        assertEquals(SpacerStyle.UNKNOWN, CardBrandDetector.detectCardBrand("1234"));
        // 22 begins both MIR's 2202 and MasterCard's 2221 from above, so a prefix that still fits
        // more than one brand stays unknown.
        assertEquals(SpacerStyle.UNKNOWN, CardBrandDetector.detectCardBrand("22"));
    }

    @Test
    public void expiryMustNotBeBeforeThisMonth() {
        // GregorianCalendar counts months from zero, so Calendar.MAY is used rather than 5.
        long now = new GregorianCalendar(2031, Calendar.MAY, 10).getTimeInMillis();
        CardExpiryValidator validator = new CardExpiryValidator(new DateProvider(now));

        // The clock's own month is still valid, and the accepted window reaches December of year
        // 81.
        assertNull(validator.validate(new ExpiryInput("05", "31")));
        assertNull(validator.validate(new ExpiryInput("01", "32")));
        assertNull(validator.validate(new ExpiryInput("12", "81")));
        // A past month, month 13, January of year 82 and non-digits all return the same EMPTY
        // instance, compared by identity.
        assertSame(ValidationError.EMPTY, validator.validate(new ExpiryInput("04", "31")));
        assertSame(ValidationError.EMPTY, validator.validate(new ExpiryInput("13", "32")));
        assertSame(ValidationError.EMPTY, validator.validate(new ExpiryInput("01", "82")));
        assertSame(ValidationError.EMPTY, validator.validate(new ExpiryInput("xx", "32")));
    }
}
