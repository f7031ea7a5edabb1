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
}
