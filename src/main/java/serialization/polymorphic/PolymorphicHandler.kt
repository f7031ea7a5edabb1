@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package serialization.polymorphic

import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder
import serializers.TypedValueSerializer
import payment.sbp.ui.LambdaDispatcher
import kotlin.reflect.KClass

/**
 * Serializer of an open class hierarchy: a value is written as its class's serial name ("type")
 * and its own form ("value"), the subclass looked up in the format's serializers module. The
 * descriptor's elements are added by LambdaDispatcher kind 17.
 */
class PolymorphicHandler(
    override val baseClass: KClass<Any>,
    val annotationList: List<Annotation> = emptyList(),
) : TypedValueSerializer() {

    override val descriptor: SerialDescriptor by lazy {
        buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN) {
            LambdaDispatcher(17, this@PolymorphicHandler).invoke(this)
        }
    }

    @OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
    override fun findSerializer(encoder: Encoder, value: Any): SerializationStrategy<Any>? =
        encoder.serializersModule.getPolymorphic(baseClass, value)

    @OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
    override fun findSerializer(decoder: CompositeDecoder, klassName: String): DeserializationStrategy<Any>? =
        decoder.serializersModule.getPolymorphic(baseClass, serializedClassName = klassName)

    override fun toString(): String = "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
}
