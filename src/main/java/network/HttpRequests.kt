package network

/**
 * What a backend request is made of: how its params are encoded, its HTTP method, the params,
 * the path under the base URL, extra query values and extra headers.
 */
interface NetworkRequest {
    fun encoding(): RequestEncoding
    fun method(): RequestMethod
    fun params(): Any?
    fun path(): String
    fun queryParams(): Any?
    fun headers(): Any?
}

/** The HTTP methods a request can use; the ordinal is what the request builder switches on. */
enum class RequestMethod { GET, POST }

/** URL_OR_FORM: the params go into the query or a form body by method; JSON: a JSON body. */
class RequestEncoding(val type: Type) {
    enum class Type { URL_OR_FORM, JSON }
}

/** The methods whose params travel in the URL query rather than in a body. */
object RequestMethods {
    val queryMethods: Set<String> = setOf("GET", "HEAD")
}

/** Turns request params into a JSON body text; the result holds the text or the error. */
fun interface JsonBodySerializer {
    fun serialize(params: Any?): SerializeResult
}

class SerializeResult(private val text: String?, val error: Throwable?) {
    fun isFailure(): Boolean = error != null

    fun getValue(): Any? = text
}

/** Builds HTTP requests against the base URL that urlProvider gives. */
interface HttpRequestFactory {
    val jsonSerializer: JsonBodySerializer
    val urlProvider: () -> Any?
}

/** The outcome of a file or network operation: its value, or the error it failed with. */
class OperationResult(val value: Any?, val error: Throwable?)

/** Logs network-layer problems. */
object NetworkLogger {
    fun error(message: String) {
        android.util.Log.e("Network", message)
    }
}
