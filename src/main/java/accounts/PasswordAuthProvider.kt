package accounts

import app.client.ClientSettings
import auth.AuthProvider
import auth.ackUrl
import jobs.PrioritizedJob
import metrica.MetricaDelegate
import okhttp3.HttpUrl.Companion.toHttpUrl
import java.io.IOException

/**
 * Acknowledges a push at once, through the app's own HTTP client, with the app id and the device id.
 * Its job comes first (priority 0); when the request fails (no answer, or an answer other than 2xx)
 * it is reported and the next job is tried.
 */
class PasswordAuthProvider(
    private val appId: String,
    private val deviceId: String,
    private val settings: ClientSettings,
    private val metrica: MetricaDelegate,
) : AuthProvider {
    override fun ack(messageId: String): PrioritizedJob = object : PrioritizedJob {
        override val pushId: String = messageId
        override val priority: Int = 0

        override fun compareTo(other: Any?): Int = priority - (other as PrioritizedJob).priority

        override suspend fun doWork(): Any? {
            val url = ackUrl(appId).toHttpUrl().newBuilder()
                .addQueryParameter("device_id", deviceId)
                .addQueryParameter("push_id", messageId)
                .build()
            // An answer other than 2xx is a refusal and fails like no answer (as PushAckWorker
            // reads it), so the next job acks the push later; it counted as sent before.
            val result = settings.client.send(url.toString()).mapCatching { response ->
                response.use { if (!it.isSuccessful) throw IOException("Push ack refused: ${it.code}") }
            }
            result.exceptionOrNull()?.let { metrica.reportError("PushAck", "Push ack failed", it) }
            return result.isSuccess
        }
    }
}
