/*
 * Both lookups read parallel arrays at index minus one, so one index gives a cipher transformation
 * and its scheme name; every append helper returns the builder's whole text, and several only
 * forward to another helper.
 */
package app.result;

import app.common.HashUtils;

import java.util.Locale;

/**
 * Shared helpers: the card encryption schemes by index (1 or 2), the acquirer names by code, and
 * the endings of the generated toString methods.
 */
public final class CipherNames {

    /**
     * Position 0 serves index 1; SCHEMES must keep the same order so both lookups name the same
     * digest.
     */
    private static final String[] TRANSFORMATIONS = {
            "RSA/ECB/OAEPWithSHA-512AndMGF1Padding",
            "RSA/ECB/OAEPWithSHA-256AndMGF1Padding"
    };

    private static final String[] SCHEMES = {"RSA_OAEP_SHA512", "RSA_OAEP_SHA256"};

    /**
     * Index 1 gives the SHA-512 transformation and 2 the SHA-256 one; 0 or 3 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String transformationFor(int index) {
        return TRANSFORMATIONS[index - 1];
    }

    public static String schemeFor(int index) {
        return SCHEMES[index - 1];
    }

    public static String fromCode(int code) {
        return HashUtils.acquirerName(code);
    }

    public static String appendIntAndBuild(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendValue(StringBuilder sb, Object value, char suffix) {
        return text.StringBuilderUtil.append(sb, value, suffix);
    }

    public static String appendWithSuffix(StringBuilder sb, Object value, char suffix) {
        return appendValue(sb, value, suffix);
    }

    /**
     * With a builder holding "Card(saved=", true and ')' it returns "Card(saved=true)"; the three
     * boolean helpers below all forward here.
     */
    public static String appendField(StringBuilder sb, boolean value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String finishBooleanField(StringBuilder sb, boolean value, char suffix) {
        return appendField(sb, value, suffix);
    }

    public static String appendBooleanAndChar(StringBuilder sb, boolean value, char suffix) {
        return appendField(sb, value, suffix);
    }

    public static String appendBoolean(StringBuilder sb, boolean value, char suffix) {
        return appendField(sb, value, suffix);
    }

    public static String concat(String prefix, String value, char suffix) {
        return prefix + value + suffix;
    }

    public static String lowerCaseChecked(Locale locale, String localeName, String value, Locale target, String expression) {
        return value.toLowerCase(target);
    }
}
