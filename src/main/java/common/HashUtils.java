package common;

import kotlin.jvm.internal.Intrinsics;

/**
 * Checks for enum parameters passed as their number, where 0 stands for null.
 */
public final class HashUtils {

    public static void checkEnumNotNull(int value, String name) {
        if (value == 0) {
            Intrinsics.checkNotNullParameter(null, name);
        }
    }

    /** The name a card form scenario (1 bind only, 2 pay and bind) is reported under. */
    public static String scenarioName(int scenario) {
        checkEnumNotNull(scenario, "scenario");
        return scenario == 1 ? "bind_only" : "pay_and_bind";
    }

    /** The name a bank opening (1 by its web page, 2 by its app) is reported under. */
    public static String kindName(int kind) {
        checkEnumNotNull(kind, "kind");
        return kind == 1 ? "web_url" : "app";
    }
}
