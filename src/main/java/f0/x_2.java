package f0;

import kotlin.coroutines.Continuation;

/**
 * A flow step as its compiled coroutine frames re-enter it: b(value, continuation) is its suspending
 * step.
 */
public interface x_2 {
    Object b(Object value, Continuation continuation);
}
