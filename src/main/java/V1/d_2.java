package V1;

/**
 * The SDK's logger: levels are android.util.Log priorities, a null tag means the SDK's own. It
 * starts as the host properties' default (u_2.a, every line to logcat).
 */
public final class d_2 {
    public static e_2 a = new com.yandex.passport.internal.logging.a_2(com.yandex.passport.api.u_2.a);

    public static void b(int priority, String tag, String message, Throwable throwable) {
        a.log(priority, tag, message, throwable);
    }

    /** b without a throwable; mask marks the arguments left at their defaults. */
    public static void c(int priority, String tag, String message, int mask) {
        a.log(priority, (mask & 2) != 0 ? null : tag, message, null);
    }
}
