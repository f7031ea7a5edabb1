package serialization.primitives

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.TripleSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import payment.sbp.ui.LambdaDispatcher

/**
 * Serializer of a Triple as a structure of "first", "second" and "third" (elements added by
 * LambdaDispatcher kind 21); values are written and read by the kotlinx triple serializer.
 */
class TripleValueSerializer(
    val firstSerializer: KSerializer<Any?>,
    val secondSerializer: KSerializer<Any?>,
    val thirdSerializer: KSerializer<Any?>,
) : KSerializer<Triple<Any?, Any?, Any?>> by TripleSerializer(firstSerializer, secondSerializer, thirdSerializer) {

    override val descriptor: SerialDescriptor by lazy {
        buildClassSerialDescriptor("kotlin.Triple") { LambdaDispatcher(21, this@TripleValueSerializer).invoke(this) }
    }
}
