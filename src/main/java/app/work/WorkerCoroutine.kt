package app.work

import androidx.work.CoroutineWorker
import kotlinx.coroutines.CoroutineScope

internal class WorkerCoroutine(
    private val future: JobFuture,
    private val result: CoroutineWorker,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Completes the future with the result of the suspending getForegroundInfo.
        future.underlying.set(result.getForegroundInfo())
    }
}
