package support;

import kotlin.jvm.internal.Intrinsics;

/**
 * The null check of an enum parameter passed as its ordinal plus one: 0 stands for null.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static void checkValue(int value, String name) {
        if (value == 0) {
            Intrinsics.checkNotNullParameter(null, name);
        }
    }
}
