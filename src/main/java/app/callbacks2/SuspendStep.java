package app.callbacks2;

import kotlin.coroutines.Continuation;

/**
 * A suspending step whose frames (the bouncer middleware's FirstStepContinuation ...) resume it:
 * run is called again with the frame, which carries the label to continue from.
 */
public interface SuspendStep {
    Object run(Object value, Continuation continuation);
}
