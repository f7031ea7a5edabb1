/*
 * Suspend block that asks the worker for its ForegroundInfo and completes the given future with
 * it; if getForegroundInfo throws, the exception leaves invoke and the future stays open.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.work

import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.JobListenableFuture
import kotlinx.coroutines.CoroutineScope

internal class WorkerCoroutine(
    private val future: JobListenableFuture<ForegroundInfo>,
    private val result: CoroutineWorker,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        future.complete(result.getForegroundInfo())
    }
}
