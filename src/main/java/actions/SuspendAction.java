package actions;

import kotlin.coroutines.Continuation;

/**
 * An action with a value, run as a suspend call: execute receives the caller's continuation.
 */
public interface SuspendAction {
    Object value();

    Object execute(Continuation continuation);
}
