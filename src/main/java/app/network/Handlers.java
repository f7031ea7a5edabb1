package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class Handlers {
    /** A handler that does nothing. */
    public static final Function1 NOOP = value -> Unit.INSTANCE;
}
