package app.util

import app.network.DelegatingExecutorService
import app.network.PaymentError
import app.network.RequestTask
import app.network.ValueOrError
import app.network.ValueResult

object TaskRunner {
    /**
     * Runs [task] (it gives a ValueOrError) on [work]; its value or error settles the returned task,
     * whose followers run on [callback].
     */
    @JvmStatic
    fun runAsync(work: DelegatingExecutorService, callback: DelegatingExecutorService, task: () -> Any?): RequestTask {
        val result = RequestTask(callback.executor)
        work.execute {
            val outcome = try {
                task() as ValueOrError
            } catch (e: RuntimeException) {
                ValueOrError(null, e as? PaymentError ?: PaymentError(e.message.toString(), e))
            }
            val error = outcome.error
            if (error != null) result.fail(error) else result.resultState.set(ValueResult(outcome.getValue()))
        }
        return result
    }
}
