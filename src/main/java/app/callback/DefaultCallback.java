package app.callback;

import kotlin.Unit;
import actions.SuspendAction;
import kotlin.coroutines.Continuation;

/**
 * A no-operation implementation of SuspendAction.
 *
 * value() returns null and execute() returns Unit.INSTANCE.
 *
 * Use this class as a placeholder when a callback is required but should
 * perform no action.
 */
public final class DefaultCallback implements SuspendAction {

    /**
     * Does nothing and returns null.
     *
     * @return null
     */
    @Override
    public final Object value() {
        return null;
    }

    /**
     * Does nothing, returns Unit.INSTANCE.
     *
     * @param continuation unused
     * @return Unit.INSTANCE
     */
    @Override
    public final Object execute(Continuation continuation) {
        // The continuation is never used; the result is returned directly from this call, so
        // nothing is resumed later.
        return Unit.INSTANCE;
    }
}
