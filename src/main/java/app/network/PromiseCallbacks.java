package app.network;

import kotlin.jvm.functions.Function1;

public abstract class PromiseCallbacks {
    /** Passes the value on as it is. */
    public static final Function1 ON_RESULT = value -> value;
}
