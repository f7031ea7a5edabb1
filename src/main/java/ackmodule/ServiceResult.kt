package ackmodule

import auth.AuthProvider
import jobs.PrioritizedJob
import kotlinx.coroutines.CoroutineScope
import java.util.Collections

/** The push-ack module the DI root builds (ComponentLambda case 15): its interactor works in [scope]. */
class ServiceResult(providers: List<AuthProvider>, scope: CoroutineScope) {
    val pushAckInteractor = PushAckInteractor(providers, scope)
}

/**
 * What the push service needs to acknowledge each push once: the providers whose jobs ack it, the
 * jobs made for pushes not acknowledged yet ([results]), the ids whose ack was started ([sentIds])
 * and those acknowledged ([ackedIds]).
 */
class PushAckInteractor(val providers: List<AuthProvider>, val scope: CoroutineScope) {
    val ackedIds: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())
    val sentIds: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())
    val results: MutableList<PrioritizedJob> = Collections.synchronizedList(ArrayList())

    /**
     * Runs the jobs of [messageId] in priority order until one succeeds; then the push counts as
     * acknowledged. When none succeeds the id leaves [sentIds], so the push's next delivery tries again.
     */
    suspend fun send(messageId: String) {
        val jobs = synchronized(results) { results.filter { it.pushId == messageId }.sortedWith { a, b -> a.compareTo(b) } }
        results.removeAll(jobs)
        if (jobs.any { it.doWork() == true }) ackedIds.add(messageId) else sentIds.remove(messageId)
    }
}
