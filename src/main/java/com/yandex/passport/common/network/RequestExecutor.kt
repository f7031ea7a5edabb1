package com.yandex.passport.common.network

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Sends one request through the SDK's OkHttp client on the IO dispatcher and hands back the raw
 * response; reading and closing it is the caller's part.
 */
class RequestExecutor(
    private val coroutineDispatchers: CoroutineDispatchers,
    private val okHttpClient: OkHttpClient,
) : app.coroutines.UseCase<Request, Response>(coroutineDispatchers.ioDispatcher) {
    override suspend fun execute(params: Request): Response = withContext(coroutineDispatchers.ioDispatcher) {
        okHttpClient.newCall(params).execute()
    }
}
