/*
 * Checks the retrying network call wrapper in two ways. The first runs against a local test server
 * through a real OkHttp client. The second uses a use case that always throws. The first test
 * shows that an HTTP 400 answer still comes back as a successful Result holding the Response. The
 * second counts attempts to show that an IOException is retried retryCount more times, while any
 * other exception ends the call after one attempt. Both return the outcome as a Result rather than
 * throwing.
 */
package com.yandex.passport.common.network

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stub.server.StubServer
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class NetworkCallUseCaseTest {
    /**
     * Dispatcher set handed to RequestExecutor. The main dispatcher is Unconfined, so work sent
     * there runs on whichever thread resumes it rather than on an Android main looper.
     */
    private val dispatchers = object : CoroutineDispatchers {
        override val mainDispatcher: CoroutineDispatcher = Dispatchers.Unconfined
        override val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
        override val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
        override val scope: CoroutineContext = EmptyCoroutineContext
    }

    @Test
    fun backendAnswerReachesTheCallerErrorAnswerToo() = runBlocking {
        StubServer().use { server ->
            val useCase = NetworkCallUseCase(Dispatchers.Unconfined, RequestExecutor(dispatchers, OkHttpClient()))
            val request = Request.Builder().url(server.url("/1/track/get")).header("Ya-Consumer-Authorization", "OAuth busy").build()
            // An unsuccessful answer with a body is handed on for the transformer to read.
            (useCase.execute(request).getOrThrow() as Response).use { assertEquals(400, it.code) }
        }
    }

    @Test
    fun onlyIoFailuresAreRetried() = runBlocking {
        var calls = 0
        // Declared as a var so the second half of the test can swap the thrown exception. The
        // anonymous use case reads it on each call, so the same wrapper can be reused.
        var failure: Exception = IOException("down")
        val failing = object : app.coroutines.UseCase<Request, Response>(Dispatchers.Unconfined) {
            override suspend fun execute(params: Request): Response {
                calls++
                throw failure
            }
        }
        // A retryCount of 2 allows at most three attempts: the first call plus two retries. That
        // is the calls == 3 the next assertions expect for an IOException.
        val useCase = NetworkCallUseCase(Dispatchers.Unconfined, failing).apply { retryCount = 2 }
        // The URL is never dialed, because the failing use case throws before any network access.
        val request = Request.Builder().url("http://127.0.0.1:1/").build()
        assertTrue(useCase.execute(request).exceptionOrNull() is IOException)
        assertEquals(3, calls)

        // Resets the counter. An IllegalStateException is not an IOException, so the wrapper
        // returns it after the first attempt and calls stays at 1.
        calls = 0
        failure = IllegalStateException("bug")
        assertTrue(useCase.execute(request).exceptionOrNull() is IllegalStateException)
        assertEquals(1, calls)
    }
}
