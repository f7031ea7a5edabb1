package payment.serialization

import com.yandex.go.platform.web_api.data.Payload
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

/**
 * Picks the Payload subtype from the JSON content; the element must be a JSON object, or
 * jsonObject throws.
 */
object PayloadSerializer : JsonContentPolymorphicSerializer<Payload>(Payload::class) {
    // A payload carrying a "data" key is a raw object, anything else is a deeplink.
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<Payload> =
        if (element.jsonObject.keys.contains("data")) Payload.RawObject.serializer() else Payload.Deeplink.serializer()
}
