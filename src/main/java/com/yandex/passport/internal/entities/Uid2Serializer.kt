/*
 * Lets kotlinx.serialization store a Uid as a single string, using Uid.toSerializedString on the
 * way out and UidFactory.fromString on the way in.
 */
package com.yandex.passport.internal.entities

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a Uid as its serialized string ("1:42") and reads it back through UidFactory.fromString.
 */
object Uid2Serializer : KSerializer<Uid> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Uid", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Uid) {
        encoder.encodeString(value.toSerializedString())
    }

    override fun deserialize(decoder: Decoder): Uid {
        val serialized = decoder.decodeString()
        // A string UidFactory.fromString cannot turn into a Uid comes back as null and becomes a
        // SerializationException naming the bad input.
        return UidFactory.fromString(serialized) ?: throw SerializationException("Invalid uid $serialized")
    }
}
