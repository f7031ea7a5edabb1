@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package enums

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * A descriptor-building step selected by [kind] (the one ViewModelAction kind 11 hands buildSerialDescriptor). Kind 19 adds one element per constant of the enum
 * serializer [target], each an object descriptor named "<enum>.<constant>", in declared order.
 */
class EnumElementsBuilder(val kind: Int, val target: Any?) : (ClassSerialDescriptorBuilder) -> Unit {

    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        when (kind) {
            19 -> {
                val serializer = target as EnumTypeSerializer
                for (value in serializer.values) {
                    val name = value.name
                    builder.element(name, buildSerialDescriptor("${builder.serialName}.$name", StructureKind.OBJECT))
                }
            }
            else -> throw IllegalArgumentException("Unknown descriptor step $kind")
        }
    }
}
