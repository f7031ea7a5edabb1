package handlers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlin.coroutines.coroutineContext

/**
 * Runs [action] for each value the flow emits, in a coroutine of the caller's context, and
 * returns at once; the collection ends with that context.
 */
suspend fun <T> Flow<T>.onEvent(action: suspend (T) -> Unit): Job {
    val flow = this
    return CoroutineScope(coroutineContext).launch {
        flow.collect { action(it) }
    }
}
