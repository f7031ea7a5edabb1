package app.activity

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first

/**
 * Results an activity forwards from its callbacks. emit never suspends, so the callbacks can call
 * it; a result no coroutine is waiting for is dropped.
 */
class ResultStream<T> {
    private val flow = MutableSharedFlow<T>(extraBufferCapacity = 16)

    fun emit(value: T) {
        flow.tryEmit(value)
    }

    /** Suspends until the next emitted result that [predicate] accepts. */
    suspend fun next(predicate: (T) -> Boolean): T = flow.first(predicate)
}
