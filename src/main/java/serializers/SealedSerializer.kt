@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package serializers

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder
import payment.auth.ViewModelAction
import kotlin.reflect.KClass

/**
 * Serializer of a sealed class: a value is written as its subclass's serial name ("type") and the
 * subclass's own form ("value"). The descriptor is built by ViewModelAction kind 9.
 */
class SealedSerializer(
    serialName: String,
    override val baseClass: KClass<Any>,
    subclasses: Array<KClass<*>>,
    val subclassSerializers: Array<KSerializer<*>>,
    val annotationList: List<Annotation> = emptyList(),
) : TypedValueSerializer() {

    private val byClass: Map<KClass<*>, KSerializer<*>> = subclasses.zip(subclassSerializers).toMap()

    private val byName: Map<String, KSerializer<*>> = subclassSerializers.associateBy { it.descriptor.serialName }

    override val descriptor: SerialDescriptor by lazy { ViewModelAction(serialName, 9, this).invoke() as SerialDescriptor }

    @Suppress("UNCHECKED_CAST")
    override fun findSerializer(encoder: Encoder, value: Any): SerializationStrategy<Any>? =
        byClass[value::class] as SerializationStrategy<Any>?

    @Suppress("UNCHECKED_CAST")
    override fun findSerializer(decoder: CompositeDecoder, klassName: String): DeserializationStrategy<Any>? =
        byName[klassName] as DeserializationStrategy<Any>?
}

/**
 * Builds a sealed serializer's descriptor (kind 1): a "type" string element, then a "value"
 * element whose contextual descriptor lists every subclass, then the class's annotations.
 */
class SealedDescriptorBuilder(val serializer: SealedSerializer, val kind: Int) : (ClassSerialDescriptorBuilder) -> Unit {

    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        builder.element("type", String.serializer().descriptor)
        val value = buildSerialDescriptor("kotlinx.serialization.Sealed<${serializer.baseClass.simpleName}>", SerialKind.CONTEXTUAL) {
            for (subclass in serializer.subclassSerializers) {
                element(subclass.descriptor.serialName, subclass.descriptor)
            }
        }
        builder.element("value", value)
        builder.annotations = serializer.annotationList
    }
}
