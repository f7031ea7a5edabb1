package app.network

/** A request as it travels along an interceptor chain. */
typealias HttpRequest = Request

/** A link of a request chain: hands each request on to [next]. */
class RequestInterceptor(@JvmField val next: RequestExecutor)

/** The rest of a request chain: proceed sends a request through it. */
fun interface RequestChain {
    fun proceed(request: Request): RequestTask
}
