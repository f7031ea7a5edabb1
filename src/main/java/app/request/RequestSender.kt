package app.request

import kotlin.coroutines.suspendCoroutine
import ra.C_2
import ra.E_2

class RequestSender(val client: C_2) {

    suspend fun send(url: String): Result<Response> {
        val request = E_2()
            .apply { g(url) }
            .b()

        // Suspends until the continuation handed to ResumeCallback is resumed; if that never
        // happens, send never returns.
        return suspendCoroutine { continuation ->
            client.a(request)
                .d(ResumeCallback(0, continuation))
        }
    }
}
