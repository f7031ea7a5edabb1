/*
 * Implements SerialDescriptor over parallel per-element arrays: names, descriptors, annotation
 * lists and optional flags. Each lookup indexes them directly, so they must share one length. The
 * defaults give each element an empty annotation list and mark none optional. Index lookups throw
 * on an out-of-range index.
 */
package serialization.context

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.encoding.CompositeDecoder
import payment.sbp.ui.LambdaDispatcher

/**
 * A descriptor built from a list of named elements. toString lists them as "name: serial name"
 * (LambdaDispatcher kind 18).
 */
@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.SealedSerializationApi::class)
class SerialGroup(
    override val serialName: String,
    override val kind: SerialKind,
    val elementNames: Array<String>,
    val elementDescriptors: Array<SerialDescriptor>,
    private val elementAnnotations: List<List<Annotation>> = elementNames.map { emptyList() },
    private val elementOptionality: BooleanArray = BooleanArray(elementNames.size),
    override val annotations: List<Annotation> = emptyList(),
) : SerialDescriptor {

    override val elementsCount: Int get() = elementNames.size

    override fun getElementName(index: Int): String = elementNames[index]

    // indexOf finds the first match, so with duplicate names a later element is never found by
    // name; an absent name maps -1 to UNKNOWN_NAME.
    override fun getElementIndex(name: String): Int =
        elementNames.indexOf(name).let { if (it < 0) CompositeDecoder.UNKNOWN_NAME else it }

    override fun getElementAnnotations(index: Int): List<Annotation> = elementAnnotations[index]

    override fun getElementDescriptor(index: Int): SerialDescriptor = elementDescriptors[index]

    override fun isElementOptional(index: Int): Boolean = elementOptionality[index]

    override fun toString(): String {
        val describe = LambdaDispatcher(18, this)
        // For serialName "Point" with elements x and y, this gives "Point(" + describe(0) + ", " +
        // describe(1) + ")", and with no elements it gives "Point()".
        return elementNames.indices.joinToString(", ", "$serialName(", ")") { describe.describeElement(it) }
    }
}
