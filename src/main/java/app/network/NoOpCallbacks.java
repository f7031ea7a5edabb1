/*
 * A shared, stateless handler that ignores its argument and returns Unit wherever a value callback
 * is needed.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A value handler that does nothing.
 */
public final class NoOpCallbacks implements Function1 {
    public static final NoOpCallbacks INSTANCE = new NoOpCallbacks();

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
