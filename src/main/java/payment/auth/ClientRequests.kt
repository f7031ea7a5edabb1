package payment.auth

import app.network.JsonEncoding
import app.network.JsonValue
import app.network.NetworkClient
import app.network.Request
import com.bumptech.glide.JsonFormatter
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import network.HttpRequestFactory
import network.JsonBodySerializer
import network.NetworkRequest
import network.RequestEncoding
import network.RequestMethod
import network.SerializeResult

/**
 * The payment client's HTTP request building (ViewModelAction kind 8) as the builder reads it:
 * the client (app.network.NetworkClient) as the request factory, with the base URL it was built
 * with and the params written as JSON text; a request (app.network.Request) with its method code
 * (1 GET, 2 POST), its encoding (a JsonEncoding of kind 0 is a JSON body but on a GET) and its params, URL
 * extras and headers as JSON objects.
 */
internal object ClientRequests {
    @JvmStatic
    fun factory(client: Any?): HttpRequestFactory = client as? HttpRequestFactory ?: object : HttpRequestFactory {
        override val jsonSerializer = JsonBodySerializer { SerializeResult(it.toString(), null) }
        override val urlProvider: () -> Any? = { (client as NetworkClient).context.invoke() }
    }

    @JvmStatic
    fun request(request: Any?): NetworkRequest = request as? NetworkRequest ?: (request as Request).let { r ->
        object : NetworkRequest {
            override fun encoding() = RequestEncoding(
                // A GET has no body: its params go in the query.
                if ((r.encoding() as? JsonEncoding)?.kind == 0 && r.method() != 1) RequestEncoding.Type.JSON else RequestEncoding.Type.URL_OR_FORM)

            override fun method() = if (r.method() == 1) RequestMethod.GET else RequestMethod.POST

            override fun params() = json(r.params)

            override fun path() = r.targetPath

            override fun queryParams() = json(r.urlExtra)

            override fun headers() = json(r.headersExtra)
        }
    }

    private fun json(value: JsonValue?): JsonElement =
        if (value == null) JsonNull else Json.parseToJsonElement(JsonFormatter.format(value))
}
