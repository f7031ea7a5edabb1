package app.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * A callback flow's last step from a hand-written state machine: suspends until the channel is
 * closed or the collector cancelled, then runs [onClose] (awaitClose), and resumes [continuation].
 * Gives COROUTINE_SUSPENDED while it waits.
 */
fun ProducerScope<*>.suspendUntilClosed(onClose: () -> Any?, continuation: Continuation<Unit>): Any? {
    val scope = this
    return (suspend { scope.awaitClose { onClose() } }).startCoroutineUninterceptedOrReturn(continuation)
}
