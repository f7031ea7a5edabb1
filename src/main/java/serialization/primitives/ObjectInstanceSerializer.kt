/*
 * Writes a singleton as an empty structure and, when reading, checks the structure is empty and
 * gives back the stored instance without constructing anything. The descriptor is built lazily on
 * first access, so the LambdaDispatcher step runs then and not in the constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package serialization.primitives

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import payment.sbp.ui.LambdaDispatcher

/**
 * Serializer of an object declaration: written as an empty structure, read back as [objectInstance].
 * The descriptor's annotations are set by LambdaDispatcher kind 19.
 */
class ObjectInstanceSerializer(
    serialName: String,
    private val objectInstance: Any,
    val annotationList: List<Annotation> = emptyList(),
) : KSerializer<Any> {

    override val descriptor: SerialDescriptor by lazy {
        buildSerialDescriptor(serialName, StructureKind.OBJECT) {
            LambdaDispatcher(19, this@ObjectInstanceSerializer).invoke(this)
        }
    }

    override fun serialize(encoder: Encoder, value: Any) {
        // Nothing is encoded between begin and end, so the value's own state is never written and
        // the value argument goes unused.
        encoder.beginStructure(descriptor).endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): Any {
        val composite = decoder.beginStructure(descriptor)
        val index = composite.decodeElementIndex(descriptor)
        // A structure that reports any element gives an index of 0 or more and is rejected.
        if (index != CompositeDecoder.DECODE_DONE) {
            throw SerializationException("Unexpected index $index")
        }
        // The structure is ended before returning, so the decoder consumes its closing part.
        composite.endStructure(descriptor)
        return objectInstance
    }
}
