package checks;

/**
 * Checks of enum values the code keeps as numbers (1 is the first constant, 0 stands for null).
 */
public final class HashUtils {
    private HashUtils() {
    }

    /** Throws NullPointerException when the numbered enum value is 0 (null). */
    public static void requireValid(int value, String paramName) {
        A.e_2.w(value, paramName);
    }
}
