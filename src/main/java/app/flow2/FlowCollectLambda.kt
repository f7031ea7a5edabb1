/*
 * Suspends the calling coroutine while a FlowSource is collected into a ReportContinuation
 * wrapping the continuation, and registers a CancelHandler so that cancelling the coroutine
 * reaches the same collector.
 */
package app.flow2

import collectors.FlowSourceCollector
import com.yandex.passport.common.util.CancelHandler
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import reporting.ReportContinuation
import stream.FlowSource

class FlowCollectLambda(private val flow: FlowSource, continuation: Continuation<FlowCollectLambda>?) {

    suspend operator fun CoroutineScope.invoke() {
        return suspendCancellableCoroutine<Unit> { cont ->
            val collector = flow as FlowSourceCollector
            collector.collect(ReportContinuation(1, cont))
            cont.invokeOnCancellation(CancelHandler(collector, 1))
        }
    }
}
