package ack

import ackmodule.PushAckInteractor
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The push service's launched work for one push: acknowledges [messageId] through the interactor's
 * jobs (the last argument is the compiled lambda's completion, unused here).
 */
class SendAckTask(
    private val interactor: PushAckInteractor,
    private val messageId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        interactor.send(messageId)
    }
}
