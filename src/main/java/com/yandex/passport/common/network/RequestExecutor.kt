package com.yandex.passport.common.network

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import com.yandex.passport.internal.network.exception.NetworkException
import java.io.IOException

/**
 * Sends one request through the SDK's OkHttp client on the IO dispatcher and hands back the raw
 * response; reading and closing it is the caller's part. A send that fails (the backend out of
 * reach) fails with NetworkException, as TracksPayloadPerformer tells a network failure from others.
 */
class RequestExecutor(
    private val coroutineDispatchers: CoroutineDispatchers,
    private val okHttpClient: OkHttpClient,
) : app.coroutines.UseCase<Request, Response>(coroutineDispatchers.ioDispatcher) {
    override suspend fun execute(params: Request): Response = withContext(coroutineDispatchers.ioDispatcher) {
        try { okHttpClient.newCall(params).execute() } catch (e: IOException) { throw NetworkException(e) }
    }
}
