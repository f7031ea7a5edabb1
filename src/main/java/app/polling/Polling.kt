package app.polling

import android.os.SystemClock
import app.network.Awaitable
import app.network.Completables
import app.network.ErrorResult
import app.network.ExecutorProvider
import app.network.PaymentError
import app.network.PollingException
import app.network.RequestTask
import app.network.RetryAction
import app.network.TaskBase
import app.network.ValueOrError
import app.network.ValueResult
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Polls a backend answer until it is final: [request] gives a task of the next answer, [decide]
 * maps the answer to a RetryAction, as a ValueOrError or as a task. done resolves with that
 * answer, retry asks again after [intervalMs], an error rejects with it. Past [timeoutMs] the task
 * rejects with a PollingException. The deadline is measured on the elapsed-time clock, as the
 * first commit measures its intervals (TaskRunnable's announcement duration): on the wall clock a
 * clock set back during the poll never reached the deadline (polling went on past the timeout) and
 * one set forward timed the payment out at once.
 */
object Polling {
    private val timer = Executors.newSingleThreadScheduledExecutor { runnable ->
        Thread(runnable, "payment-polling").apply { isDaemon = true }
    }

    @JvmStatic
    fun poll(request: () -> Any?, decide: (Any?) -> Any?, intervalMs: Long, timeoutMs: Long): RequestTask {
        val result = RequestTask(ExecutorProvider.defaultExecutor)
        step(result, request, decide, intervalMs, SystemClock.elapsedRealtime() + timeoutMs)
        return result
    }

    private fun step(
        result: RequestTask,
        request: () -> Any?,
        decide: (Any?) -> Any?,
        intervalMs: Long,
        deadline: Long
    ) {
        val answer = Completables.chain(request() as Awaitable, { value: Any? ->
            val next = { action: Any? ->
                when {
                    action == RetryAction.done -> result.resultState.set(ValueResult(value))
                    SystemClock.elapsedRealtime() + intervalMs > deadline ->
                        result.fail(PollingException("Polling timed out", null))
                    else -> timer.schedule({ step(result, request, decide, intervalMs, deadline) }, intervalMs, TimeUnit.MILLISECONDS)
                }
            }
            val outcome = decide(value)
            if (outcome is Awaitable) {
                val decided = Completables.chain(outcome, { action: Any? -> next(action) }, { error: Any? ->
                    result.resultState.set(ErrorResult(error as PaymentError))
                }, 5)
                (decided as TaskBase<*>).errorHandled = true
            } else {
                val decided = outcome as ValueOrError
                if (decided.hasError()) result.resultState.set(ErrorResult(decided.error)) else next(decided.getValue())
            }
            Unit
        }, { error: Any? ->
            result.resultState.set(ErrorResult(error as PaymentError))
            Unit
        }, 5)
        (answer as TaskBase<*>).errorHandled = true
    }
}
