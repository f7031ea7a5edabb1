package accounts

import app.client.ClientSettings
import auth.AuthProvider
import auth.ackUrl
import jobs.PrioritizedJob
import metrica.MetricaDelegate
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Acknowledges a push at once, through the app's own HTTP client, with the app id and the device id.
 * Its job comes first (priority 0); when the request fails it is reported and the next job is tried.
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
            val result = settings.client.send(url.toString()).map { it.close() }
            result.exceptionOrNull()?.let { metrica.reportError("PushAck", "Push ack failed", it) }
            return result.isSuccess
        }
    }
}
