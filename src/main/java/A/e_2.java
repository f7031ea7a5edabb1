package A;

/**
 * Null checks of enum values the code keeps as numbers (1 is the first constant, 0 stands for
 * null), as Kotlin's non-null parameter checks.
 */
public final class e_2 {
    private e_2() {
    }

    /** Throws, as Kotlin does for a null argument, when the numbered enum value is 0. */
    public static void w(int value, String paramName) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }
}
