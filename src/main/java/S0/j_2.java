package S0;

import kotlin.coroutines.Continuation;

/**
 * A collector as its compiled coroutine frames re-enter it: b(value, continuation) is its suspending
 * collect step.
 */
public interface j_2 {
    Object b(Object value, Continuation continuation);
}
