package com.yandex.passport.internal.network.backend

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.network.NetworkCallUseCase
import com.yandex.passport.internal.report.reporters.ResultReporter
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import okhttp3.Response

/**
 * One backend call: the request factory builds the HTTP request from the params, the OkHttp use
 * case sends it, the response transformer reads the answer into a NetworkResult (an error answer
 * is reported), and the result transformer maps it to the caller's value or throws.
 */
abstract class BackendRequests<P, R>(
    private val coroutineDispatchers: CoroutineDispatchers,
    private val resultReporter: ResultReporter,
    private val okHttpRequestUseCase: NetworkCallUseCase,
    private val responseTransformer: ResponseTransformer,
    private val resultTransformer: ResultTransformer,
) {
    abstract fun getRequestFactory(): RequestFactoryBase<P, R>

    /**
     * The entry point; a request that reports or wraps the call overrides it around [request]. It
     * runs the Java form below, so a Java subclass's override of that form is what runs.
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun execute(params: P): Result<R> =
        suspendCoroutineUninterceptedOrReturn<Any?> { execute(params, it) } as Result<R>

    /** [execute] as Java subclasses and continuations call it: the request, its Result boxed. */
    @Suppress("UNCHECKED_CAST")
    open fun execute(params: Any?, continuation: Continuation<Any?>): Any? =
        suspend { request(params as P) }.startCoroutineUninterceptedOrReturn(continuation)

    suspend fun request(params: P): Result<R> = withContext(coroutineDispatchers.ioDispatcher) {
        runCatching {
            val request = getRequestFactory().create(params)
            val response = okHttpRequestUseCase.execute(request).getOrThrow() as Response
            val networkResult = response.use { responseTransformer.transform(it) }
            resultReporter.reportNetworkResult(networkResult)
            @Suppress("UNCHECKED_CAST")
            resultTransformer.transform(params, networkResult) as R
        }
    }
}
