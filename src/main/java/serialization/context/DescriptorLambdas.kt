package serialization.context

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/** Shared descriptor-building steps. */
object DescriptorLambdas {
    /** Adds nothing: a descriptor with no elements and no annotations. */
    @JvmField
    val defaultBuilder: ClassSerialDescriptorBuilder.() -> Unit = {}
}
