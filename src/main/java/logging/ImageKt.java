package logging;

import V1.d_2;
import V1.e_2;

/**
 * The SDK's logger (V1.d_2) under the shrunk names SamlResultHandler uses: controller answers for
 * the logger in place when asked (BaseApplication sets it at start), logError$default is its log
 * call with the arguments a mask leaves at their defaults.
 */
public final class ImageKt {
    public static final e_2 controller = new e_2() {
        @Override
        public boolean isEnabled() {
            return d_2.a.isEnabled();
        }

        @Override
        public void log(int priority, String tag, String message, Throwable throwable) {
            d_2.a.log(priority, tag, message, throwable);
        }
    };

    private ImageKt() {
    }

    public static void logError$default(int priority, String tag, String message, int mask) {
        d_2.c(priority, tag, message, mask);
    }
}
