/*
 * Decodes string values into one of four forms, picked by the int given at construction: 0 wraps
 * the text in a CommonUrl, 1 in a Hostname, 2 parses it as an okhttp HttpUrl, and any other value
 * parses an RFC 3339 date-time into epoch milliseconds returned as a Long. The constructor picks a
 * matching string descriptor name, deserialize converts the decoded string by type, and serialize
 * writes only the CommonUrl form. Every other type throws IllegalStateException when serialized.
 */
package com.yandex.passport.common.url;

import text.AccountEntity;
import text.FancyProgressBarFactory;
import text.SpinnerFactory;
import app.util.Checks;
import app.util.CommonUtilsKt;

import time.Rfc3339Format;

import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.regex.Matcher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.descriptors.PrimitiveKind;

import okhttp3.HttpUrl;


import ru.domesticroots.dallera.internal.loglist.model.v2.Hostname;

public final class MultiFormatSerializer implements KSerializer<Object> {
    /**
     * Fixed at construction and checked again on every deserialize and serialize call, so one
     * instance always handles exactly one format.
     */
    public final int type;
    public final SerialDescriptor descriptor;


    /**
     * Descriptor names map 1 to Hostname, 2 to HttpUrl and 3 to Rfc3339. Any other value,
     * including 0, gets "provider", and every descriptor is a STRING primitive.
     */
    public MultiFormatSerializer(int i) {
        this.type = i;
        PrimitiveKind.STRING descriptorKind = PrimitiveKind.STRING.INSTANCE;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    this.descriptor = Checks.createDescriptor("provider", descriptorKind);
                    return;
                } else {
                    this.descriptor = Checks.createDescriptor("Rfc3339", descriptorKind);
                    return;
                }
            }
            this.descriptor = Checks.createDescriptor("HttpUrl", descriptorKind);
            return;
        }
        this.descriptor = Checks.createDescriptor("Hostname", descriptorKind);
    }

    @Override
    public final Object deserialize(Decoder decoder) {

        switch (this.type) {
            case 0:
                CommonUtilsKt.checkParameterNotNull(decoder, "decoder");
                String urlString = decoder.decodeString();
                CommonUtilsKt.checkParameterNotNull(urlString, "urlString");
                return new CommonUrl(urlString);
            case 1:
                CommonUtilsKt.checkParameterNotNull(decoder, "decoder");
                return new Hostname(decoder.decodeString());
            case 2:
                CommonUtilsKt.checkParameterNotNull(decoder, "decoder");
                String uidString = decoder.decodeString();
                // HttpUrl.parse returns null for text that is not a valid http or https URL, so
                // the result goes through the null check before it is returned.
                HttpUrl uid = HttpUrl.parse(uidString);
                CommonUtilsKt.checkNotNullValue(uid);
                return uid;
            // Reached for every type other than 0, 1 and 2. By their use below, the match groups
            // are 1 year, 2 month and 3 day. Group 4 is non-empty when a time part is present,
            // with 5 to 7 for hours, minutes and seconds and 8 for the fraction including its
            // leading separator. Group 9 is the zone, with 10 its sign, 11 its hours and 12 its
            // minutes.
            default:
                CommonUtilsKt.checkParameterNotNull(decoder, "decoder");
                String str = decoder.decodeString();
                TimeZone timeZone = Rfc3339Format.timeZone;
                CommonUtilsKt.checkParameterNotNull(str, "<this>");
                AccountEntity accountEntity = Rfc3339Format.dateTimeRegex;
                accountEntity.getClass();
                Matcher matcher = accountEntity.pattern.matcher(str);
                CommonUtilsKt.checkNotNullConcat(matcher, "matcher(...)");
                // A match result is built only when the whole string matches; otherwise the null
                // result leads to the NumberFormatException below.
                FancyProgressBarFactory matchResult = !matcher.matches() ? null : new FancyProgressBarFactory(matcher, str);
                if (matchResult == null) {
                    throw new NumberFormatException(CommonUtilsKt.prefixWith(str, "Invalid RFC3339 date/time format: "));
                } else {
                    int parseInt = Integer.parseInt((String) ((SpinnerFactory) matchResult.getGroupValues()).get(1));
                    // GregorianCalendar months are zero-based, so a month of "03" becomes 2.
                    int parseInt2 = Integer.parseInt((String) ((SpinnerFactory) matchResult.getGroupValues()).get(2)) - 1;
                    int parseInt3 = Integer.parseInt((String) ((SpinnerFactory) matchResult.getGroupValues()).get(3));
                    boolean z = ((CharSequence) ((SpinnerFactory) matchResult.getGroupValues()).get(4)).length() > 0;
                    String str2 = (String) ((SpinnerFactory) matchResult.getGroupValues()).get(9);
                    boolean z2 = str2.length() > 0;
                    // A zone is only meaningful with a time, so a date followed by an offset is
                    // rejected.
                    if (z2 && !z) {
                        throw new NumberFormatException(CommonUtilsKt.prefixWith(str, "Invalid RFC33339 date/time format, cannot specify time zone shift without specifying time: "));
                    }
                    int i;
                    int i2;
                    int i3;
                    int i4;
                    if (z) {
                        int parseInt4 = Integer.parseInt((String) ((SpinnerFactory) matchResult.getGroupValues()).get(5));
                        int parseInt5 = Integer.parseInt((String) ((SpinnerFactory) matchResult.getGroupValues()).get(6));
                        int parseInt6 = Integer.parseInt((String) ((SpinnerFactory) matchResult.getGroupValues()).get(7));
                        // For example, ".5" gives digits "5" and 10^(1-3) = 0.01, so 5 / 0.01 =
                        // 500 ms. ".123456" gives 123456 / 1000 = 123 ms. A fraction too long for
                        // an int makes Integer.parseInt throw NumberFormatException.
                        i3 = parseInt4;
                        // Fractional seconds are scaled to milliseconds
                        i4 = ((CharSequence) ((SpinnerFactory) matchResult.getGroupValues()).get(8)).length() > 0 ? (int) (Integer.parseInt(((String) ((SpinnerFactory) matchResult.getGroupValues()).get(8)).substring(1)) / Math.pow(10.0d, ((String) ((SpinnerFactory) matchResult.getGroupValues()).get(8)).substring(1).length() - 3)) : 0;
                        i2 = parseInt6;
                        i = parseInt5;
                    } else {
                        // A date-only value resolves to midnight of that day.
                        i = 0;
                        i2 = 0;
                        i3 = 0;
                        i4 = 0;
                    }
                    // The calendar starts at the current time, and the six-field set leaves the
                    // millisecond untouched. Field 14 is Calendar.MILLISECOND, and setting it is
                    // what stops the current time's milliseconds from leaking into the result.
                    GregorianCalendar gregorianCalendar = new GregorianCalendar(Rfc3339Format.timeZone);
                    gregorianCalendar.set(parseInt, parseInt2, parseInt3, i3, i, i2);
                    gregorianCalendar.set(14, i4);
                    long timeInMillis = gregorianCalendar.getTimeInMillis();
                    // Apply the time zone offset unless the time is given in UTC ('Z')
                    if (z && z2 && Character.toUpperCase(str2.charAt(0)) != 'Z') {
                        // The offset is counted in minutes. For example, "+03:00" gives 0 + 3*60 =
                        // 180, and 180 * 60000 = 10,800,000 ms is subtracted; "-03:00" flips the
                        // sign and adds it instead.
                        int parseInt7 = Integer.parseInt((String) ((SpinnerFactory) matchResult.getGroupValues()).get(12)) + (Integer.parseInt((String) ((SpinnerFactory) matchResult.getGroupValues()).get(11)) * 60);
                        if (((String) ((SpinnerFactory) matchResult.getGroupValues()).get(10)).charAt(0) == '-') {
                            parseInt7 = -parseInt7;
                        }
                        timeInMillis -= ((long) parseInt7) * 60000;
                    }
                    // The long is boxed because the method returns Object, so callers receive a
                    // Long.
                    return timeInMillis;
                }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {

        // Only type 0 writes anything. Types 1 and 2 check their arguments and then throw.
        switch (this.type) {
            case 0:
                String str = ((CommonUrl) obj).urlString;
                CommonUtilsKt.checkParameterNotNull(encoder, "encoder");
                CommonUtilsKt.checkParameterNotNull(str, "value");
                encoder.encodeString(str);
                return;
            case 1:
                Hostname hostname = (Hostname) obj;
                CommonUtilsKt.checkParameterNotNull(encoder, "encoder");
                CommonUtilsKt.checkParameterNotNull(hostname, "value");
                throw new IllegalStateException("Serialization not supported");
            case 2:
                HttpUrl uid = (HttpUrl) obj;
                CommonUtilsKt.checkParameterNotNull(encoder, "encoder");
                CommonUtilsKt.checkParameterNotNull(uid, "value");
                throw new IllegalStateException("Serialization not supported");
            // The cast to Number runs first, so a non-numeric value throws ClassCastException
            // before the encoder check.
            default:
                ((Number) obj).longValue();
                CommonUtilsKt.checkParameterNotNull(encoder, "encoder");
                throw new IllegalStateException("Serialization not supported");
        }
    }
}
