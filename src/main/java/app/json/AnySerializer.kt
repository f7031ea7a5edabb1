/*
 * Writes a value of unknown type as one JSON primitive chosen by its runtime type, and rebuilds a
 * Kotlin value from a parsed primitive. Round trips can change the type: Int, Short and Byte come
 * back as Long, Float as Double, and Char and other objects as String.
 */
package app.json

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.doubleOrNull

object AnySerializer : KSerializer<Any> {

    /**
     * Class descriptor with no elements, named after Any.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        Any::class.simpleName!!
    )

    // Primitive values and strings are written as themselves; anything else is written as its text.
    override fun serialize(encoder: Encoder, value: Any) {
        when (value) {
            is Boolean -> Boolean.serializer().serialize(encoder, value)
            is Byte -> Byte.serializer().serialize(encoder, value)
            is Char -> Char.serializer().serialize(encoder, value)
            is Double -> Double.serializer().serialize(encoder, value)
            is Float -> Float.serializer().serialize(encoder, value)
            is Int -> Int.serializer().serialize(encoder, value)
            is Long -> Long.serializer().serialize(encoder, value)
            is Short -> Short.serializer().serialize(encoder, value)
            is String -> String.serializer().serialize(encoder, value)
            else -> String.serializer().serialize(encoder, value.toString())
        }
    }

    // Reads back a JSON primitive: a boolean, a whole number as Long, another number as Double,
    // anything else as its text.
    override fun deserialize(decoder: Decoder): Any {
        // Needs a JSON decoder and a primitive element; other decoders, objects and arrays fail
        // these casts.
        val primitive = (decoder as JsonDecoder).decodeJsonElement() as JsonPrimitive
        // Checked first so that a quoted "42" stays a String.
        if (primitive.isString) return primitive.content
        // For example, 3 yields Long 3, 3.5 fails longOrNull and yields Double 3.5, and JSON null
        // yields the string null.
        return primitive.booleanOrNull ?: primitive.longOrNull ?: primitive.doubleOrNull ?: primitive.content
    }
}
