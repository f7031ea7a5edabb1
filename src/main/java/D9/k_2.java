package D9;

import kotlin.Result;

/** A boxed result: {@link #a} holds a success value or a failure from D2.h_2.q. */
public final class k_2 {
    public final Object a;

    public k_2(Object value) {
        this.a = value;
    }

    /** The failure's exception, or null for a success value. */
    public static Throwable a(Object value) {
        return value instanceof Result.Failure ? ((Result.Failure) value).exception : null;
    }
}
