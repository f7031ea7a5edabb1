package serialization.context

import kotlinx.serialization.descriptors.SerialKind

/** The kind of a descriptor whose serializer is looked up at run time. */
object ContextualKind {
    @JvmField
    val instance: SerialKind = SerialKind.CONTEXTUAL
}
