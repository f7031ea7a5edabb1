/*
 * Encodes a value of a class hierarchy as a two-element structure: a type string holding the
 * concrete serializer's serial name, then the value written by that serializer. Subclasses supply
 * the descriptor, the base class and two lookups, one keyed by the runtime value for writing and
 * one keyed by the type string for reading. Reading takes elements in the order the decoder
 * reports them, but the type must arrive before the value.
 */
package serializers

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlin.reflect.KClass

/**
 * Writes a value of a class hierarchy as a structure of its subclass's serial name (element 0,
 * "type") and the subclass's own form (element 1, "value"); subclasses define how the subclass's
 * serializer is found.
 */
abstract class TypedValueSerializer : KSerializer<Any> {
    abstract val baseClass: KClass<*>

    abstract fun findSerializer(encoder: Encoder, value: Any): SerializationStrategy<Any>?

    abstract fun findSerializer(decoder: CompositeDecoder, klassName: String): DeserializationStrategy<Any>?

    override fun serialize(encoder: Encoder, value: Any) {
        // If no serializer is found, the exception is thrown before anything is written.
        val actual = findSerializer(encoder, value) ?: throw SerializationException(
            "Class '${value::class.simpleName}' is not registered for polymorphic serialization in the scope of '${baseClass.simpleName}'"
        )
        encoder.encodeStructure(descriptor) {
            // The type token is the serializer's serial name, not the Kotlin class name, so the
            // string-keyed lookup used when reading must match it.
            encodeStringElement(descriptor, 0, actual.descriptor.serialName)
            encodeSerializableElement(descriptor, 1, actual, value)
        }
    }

    override fun deserialize(decoder: Decoder): Any = decoder.decodeStructure(descriptor) {
        var klassName: String? = null
        var value: Any? = null
        // The loop ends only on DECODE_DONE; a repeated element overwrites the earlier klassName
        // or value.
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> klassName = decodeStringElement(descriptor, 0)
                1 -> {
                    // Without the type read first, no strategy can be chosen for the value.
                    val name = klassName ?: throw SerializationException("Cannot read polymorphic value before its type token")
                    val strategy = findSerializer(this, name) ?: throw SerializationException(
                        "Serializer for subclass '$name' is not found in the scope of '${baseClass.simpleName}'"
                    )
                    value = decodeSerializableElement(descriptor, 1, strategy)
                }
                else -> throw SerializationException(
                    "Invalid index in polymorphic deserialization of ${klassName ?: "unknown class"}: expected 0, 1 or DECODE_DONE(-1), but found $index"
                )
            }
        }
        // For example, input holding only a type element leaves value null, so this throws.
        value ?: throw SerializationException("Polymorphic value has not been read for class $klassName")
    }
}
