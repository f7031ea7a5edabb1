package V1;

import kotlin.jvm.functions.Function0;

/** Debug lines whose text is built only when logging is on. */
public final class Logger2 {
    public static void d(Function0<String> message) {
        if (d_2.a.isEnabled()) {
            d_2.c(3, null, message.invoke(), 8);
        }
    }
}
