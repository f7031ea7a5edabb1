package lambdas

import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * A descriptor-building action chosen by [tag]; 17 fills in the elements of a polymorphic
 * serializer's descriptor (TaggedLambda 25): the class name under "type" and the contextual value
 * under "value".
 */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
class TaggedAction(private val tag: Int, private val target: Any?) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        when (tag) {
            17 -> {
                val serializer = target as PolymorphicSerializer<*>
                builder.element("type", String.serializer().descriptor)
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<${serializer.baseClass.simpleName}>",
                        SerialKind.CONTEXTUAL,
                    ),
                )
            }
            else -> error("Unknown descriptor action $tag")
        }
    }
}
