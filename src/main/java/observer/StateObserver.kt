/*
 * Used by adding it to a lifecycle: each state change is checked, so any state at or above
 * STARTED, RESUMED included, resumes the coroutine.
 */
package observer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** Resumes the waiting coroutine once the lifecycle has reached STARTED. */
class StateObserver(private val continuation: CancellableContinuation<Unit>) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // isActive stops a second resume, which would throw.
        if (source.lifecycle.currentState >= Lifecycle.State.STARTED && continuation.isActive) {
            continuation.resume(Unit)
        }
    }
}
