/*
 * Runs a CoroutineWorker's doWork as a suspend block and settles the worker's future with its
 * result, or fails that future with any Throwable thrown, cancellation included.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.work

import androidx.work.CoroutineWorker
import kotlinx.coroutines.CoroutineScope

internal class WorkerCompletionCoroutine(
    private val worker: CoroutineWorker,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val result = worker.doWork()
            worker.future.set(result)
        } catch (error: Throwable) {
            worker.future.setException(error)
        }
    }
}
