package serialization.primitives

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor

/** The descriptor of a plain string. */
object StringDescriptorHolder {
    @JvmField
    val descriptor: SerialDescriptor = String.serializer().descriptor
}
