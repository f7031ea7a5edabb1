package app.common;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared helpers of the payment classes: the null checks of enum values held as codes (0 is
 * null), the field steps of generated hash codes, and the names of the coded enums (bank,
 * method type, acquirer) as they travel in parcels and events.
 */
public final class HashUtils {

    private static final String[] BANKS = {"AlfaBank", "SberBank", "Tinkoff", "Vtb", "GazpromBank",
            "BankOfMoscow", "OpenBank", "PromsvyazBank", "RosBank", "Qiwi", "CitiBank", "UnicreditBank",
            "RaiffeisenBank", "UnknownBank"};

    private static final String[] METHOD_TYPES = {"SbpToken", "Card"};

    private static final String[] ACQUIRERS = {"kassa", "tinkoff"};

    private static final String[] STAGES = {};

    public static void checkValid(int code, String name) {
        if (code == 0) {
            Intrinsics.checkNotNullParameter(null, name);
        }
    }

    public static void requireValue(int code, String name) {
        checkValid(code, name);
    }

    public static void checkEnumParameter(int code, String name) {
        checkValid(code, name);
    }

    public static int combineHash(String value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int parseKey(String name) {
        return codeOf(BANKS, name);
    }

    public static String keyName(int code) {
        return BANKS[code - 1];
    }

    public static int parseType(String name) {
        return codeOf(METHOD_TYPES, name);
    }

    public static String typeName(int code) {
        return METHOD_TYPES[code - 1];
    }

    public static int parseOptionalValue(String name) {
        return codeOf(ACQUIRERS, name);
    }

    public static String acquirerName(int code) {
        return ACQUIRERS[code - 1];
    }

    public static int parseStage(String name) {
        return codeOf(STAGES, name);
    }

    public static String stageName(int code) {
        return STAGES[code - 1];
    }

    private static int codeOf(String[] names, String name) {
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(name)) {
                return i + 1;
            }
        }
        throw new IllegalArgumentException("No enum constant " + name);
    }
}
