/*
 * Turns a value-or-error result into a finished task, and builds a reported task around an action.
 * createEventFlow wraps the action in a deferred step tied to an event source. It builds a task
 * with the status mapper and chains the error mapper onto it. Two result callbacks that share that
 * event source are attached after it, but the chained task comes back before them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:JvmName("CommonUtilsKt")
@file:JvmMultifileClass

package app.util

import app.events.EventSource
import app.payment.DeferredAction
import app.payment.EventReporter
import app.payment.ResponseMapper3
import app.payment.ResultCallback
import app.network.Completables
import app.network.RequestTask
import app.network.ResponseBodyBuilder
import app.network.ResponseInfo
import app.network.ResultTask
import app.network.ResultTasks
import app.network.ResultTransforms
import app.network.TaskBuilder
import app.network.ValueOrError
import com.bumptech.glide.ApiUtils

public fun convertResult(u0: ValueOrError): ResultTask {
    return if (u0.isSuccess) {
        ResultTasks.succeeded(
            u0.value
        )
    } else {
        val b1 = u0.error
        // A failed result must carry an error; a null error throws here.
        ApiUtils.checkNotNullValue(b1)
        ResultTasks.failed(
            b1
        )
    }
}

fun createEventFlow(s1: String, eventReporter: EventReporter, action: () -> Any?): RequestTask {
    // The returned task is x0; the callbacks chained after it are attached but not returned.
    val m0 = ResponseInfo(3, ResponseBodyBuilder(ApiUtils.asLong(1000), 1), null, null)
    // The event source d is shared by the deferred action and both result callbacks, so all of
    // them use one reporter and name.
    val d = EventSource(s1, eventReporter)
    val m = DeferredAction(d, 10, action)
    val g = ResponseMapper3.resultStatusMapper
    val c = TaskBuilder(m, g, m0).build()
    val g1 = ResponseMapper3.errorResultMapper
    val x0 = Completables.chain(c, ResultTransforms.resultMapper, g1, 1)
    // ResultCallback 0 hangs on x0 and ResultCallback 1 on the task after it, so they are attached
    // in chain order.
    val x01 = Completables.then(x0, ResultCallback(0, d), null, 5)
    val u0 = ResultCallback(1, d)
    Completables.then(x01, ResultTransforms.successHandler, u0, 1)
    return x0
}
