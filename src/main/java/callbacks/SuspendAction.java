package callbacks;

import kotlin.coroutines.Continuation;

/**
 * A suspending action as compiled: invoke(value, continuation) runs it, and returns the result or
 * the suspended marker.
 */
public interface SuspendAction {
    Object invoke(Object value, Continuation continuation);
}
