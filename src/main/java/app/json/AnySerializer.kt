package app.json

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Encoder

object AnySerializer : KSerializer<Any> {

    /**
     * A class descriptor with no elements, named "Any"; the value itself is written as a bare
     * primitive.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        Any::class.simpleName!!
    )

    // Only primitive values and strings are written; anything else is skipped.
    override fun serialize(encoder: Encoder, value: Any) {
        // Each branch delegates to the built-in serializer, so 3 is encoded as 3 and "x" as a
        // quoted string.
        when (value) {
            is Boolean -> Boolean.serializer().serialize(encoder, value)
            is Byte -> Byte.serializer().serialize(encoder, value)
            is Char -> Char.serializer().serialize(encoder, value)
            is Double -> Double.serializer().serialize(encoder, value)
            is Float -> Float.serializer().serialize(encoder, value)
            is Int -> Int.serializer().serialize(encoder, value)
            is Long -> Long.serializer().serialize(encoder, value)
            is String -> String.serializer().serialize(encoder, value)
        }
    }
}
