package V1;

import android.util.Log;

/** The SDK's logger: levels are android.util.Log priorities, a null tag means the SDK's own. */
public final class d_2 {
    public static e_2 a = new e_2() {
        @Override
        public boolean isEnabled() {
            return true;
        }

        @Override
        public void log(int priority, String tag, String message, Throwable throwable) {
            Log.println(priority, tag != null ? tag : "Passport",
                    throwable != null ? message + '\n' + Log.getStackTraceString(throwable) : message);
        }
    };

    public static void b(int priority, String tag, String message, Throwable throwable) {
        a.log(priority, tag, message, throwable);
    }

    /** b without a throwable; mask marks the arguments left at their defaults. */
    public static void c(int priority, String tag, String message, int mask) {
        a.log(priority, (mask & 2) != 0 ? null : tag, message, null);
    }
}
