package accounts

import app.bradenix.LocalStorage
import auth.AuthProvider
import auth.ackUrl
import jobs.PrioritizedJob
import push.ack.PushAckJob

/** Acknowledges a push through a scheduled worker (PushAckJob), which survives the process and retries. */
class StoredAuthProvider(
    private val appId: String,
    private val localStorage: LocalStorage,
) : AuthProvider {
    override fun ack(messageId: String): PrioritizedJob = PushAckJob(messageId, ackUrl(appId), localStorage)
}
