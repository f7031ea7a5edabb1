/*
 * Sends a GET request for a URL through OkHttp's asynchronous enqueue and suspends until the
 * continuation handed to ResumeCallback is resumed.
 */
package app.request

import kotlin.coroutines.suspendCoroutine
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class RequestSender(val client: OkHttpClient) {

    suspend fun send(url: String): Result<Response> {
        val request = Request.Builder()
            .apply { url(url) }
            .build()

        return suspendCoroutine { continuation ->
            client.newCall(request)
                .enqueue(ResumeCallback(0, continuation))
        }
    }
}
