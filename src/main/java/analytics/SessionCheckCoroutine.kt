package analytics

import kotlinx.coroutines.CoroutineScope

/**
 * Waits for [MetricaSdk.job] unless it has already completed, then runs [action].
 */
internal class SessionCheckCoroutine(
    internal val action: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val job = MetricaSdk.job
        // action runs once job completes, however it completed; join does not rethrow job's
        // failure.
        if (!job.isCompleted) {
            job.join()
        }
        action()
    }
}
