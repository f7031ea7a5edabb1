package time;

import java.util.TimeZone;

import text.AccountEntity;

/**
 * RFC 3339 date-times ("2021-03-05T10:15:30.25+03:30", or a date alone) as the account SDK's
 * serializers read them. The groups of {@link #dateTimeRegex}: 1 year, 2 month, 3 day, 4 the time
 * part, 5 hour, 6 minute, 7 second, 8 the fraction with its dot, 9 the zone, 10 the offset's sign,
 * 11 its hours, 12 its minutes.
 */
public final class Rfc3339Format {
    private Rfc3339Format() {
    }

    /** Dates are read in UTC; a zone offset in the text is applied on top. */
    public static final TimeZone timeZone = TimeZone.getTimeZone("GMT");

    public static final AccountEntity dateTimeRegex = new AccountEntity(
            "(\\d{4})-(\\d{2})-(\\d{2})([Tt](\\d{2}):(\\d{2}):(\\d{2})(\\.\\d+)?)?([Zz]|([+-])(\\d{2}):(\\d{2}))?");
}
