/*
 * The file-wide opt-in is needed because the kotlinx builder wrapped here is marked as internal
 * serialization API.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.runtime

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

/** Descriptor building under the name the callers use (kotlinx buildSerialDescriptor). */
object DescriptorBuilders {
    /**
     * The spread turns the array into the vararg, and builder is passed by name because it follows
     * that vararg.
     */
    fun buildSerialDescriptor(
        serialName: String,
        kind: SerialKind,
        typeParameters: Array<SerialDescriptor>,
        builder: ClassSerialDescriptorBuilder.() -> Unit,
    ): SerialDescriptor = kotlinx.serialization.descriptors.buildSerialDescriptor(serialName, kind, *typeParameters, builder = builder)
}
