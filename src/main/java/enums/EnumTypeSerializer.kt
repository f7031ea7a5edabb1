/*
 * Encodes an enum constant as its position in values and decodes by indexing back into values.
 * Both go through the lazily built descriptor, whose element order has to match values for the
 * index to mean the same constant.
 */
package enums

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import payment.auth.ViewModelAction

/**
 * Writes an enum constant as its index in [values]. The descriptor is [overriddenDescriptor] when
 * given, else one built from the constants' names (ViewModelAction kind 10).
 */
class EnumTypeSerializer(
    serialName: String,
    val values: Array<out Enum<*>>,
    val overriddenDescriptor: SerialDescriptor? = null,
) : KSerializer<Enum<*>> {

    override val descriptor: SerialDescriptor by lazy { ViewModelAction(this, 10, serialName).invoke() as SerialDescriptor }

    override fun serialize(encoder: Encoder, value: Enum<*>) {
        // indexOf compares with equals, so -1 means the constant is not among this serializer's
        // values.
        val index = values.indexOf(value)
        if (index == -1) {
            throw SerializationException("$value is not a valid enum ${descriptor.serialName}, must be one of ${values.contentToString()}")
        }
        encoder.encodeEnum(descriptor, index)
    }

    override fun deserialize(decoder: Decoder): Enum<*> {
        val index = decoder.decodeEnum(descriptor)
        // Rejects any index a decoder returns outside values. For example, 3 fails when there are
        // three constants (indices 0 to 2).
        if (index !in values.indices) {
            throw SerializationException("$index is not among valid ${descriptor.serialName} enum values, values size is ${values.size}")
        }
        return values[index]
    }
}
