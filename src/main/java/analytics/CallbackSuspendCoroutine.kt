package analytics

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Suspends until the callback stored in [MetricaSdk.callback] is called.
 */
internal class CallbackSuspendCoroutine : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the stored callback runs; a second call throws, since a continuation
        // resumes once.
        suspendCoroutine<Unit> { continuation ->
            MetricaSdk.callback = { continuation.resume(Unit) }
        }
    }
}
