/*
 * A hand-built enum SerialDescriptor. addElement appends to two parallel lists, and every lookup
 * reads them by position, so an element's index is the order in which it was added.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.SealedSerializationApi::class)

package enums

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder

/**
 * The descriptor of an enum: one element per constant, added in declared order; each element is
 * an object named "<enum>.<constant>".
 */
class EnumTypeDescriptor(override val serialName: String, override val elementsCount: Int) : SerialDescriptor {
    private val names = ArrayList<String>(elementsCount)
    private val optional = ArrayList<Boolean>(elementsCount)

    override val kind: SerialKind get() = SerialKind.ENUM

    /**
     * Both lists grow together, so index i describes the same element in each. elementsCount only
     * presizes them and is not compared with the number added.
     */
    fun addElement(name: String, isOptional: Boolean) {
        names.add(name)
        optional.add(isOptional)
    }

    override fun getElementName(index: Int): String = names[index]

    /**
     * A name that was never added maps to CompositeDecoder.UNKNOWN_NAME (-3), not indexOf's -1. A
     * repeated name resolves to its first index.
     */
    override fun getElementIndex(name: String): Int = names.indexOf(name).let { if (it < 0) CompositeDecoder.UNKNOWN_NAME else it }

    override fun getElementAnnotations(index: Int): List<Annotation> = emptyList()

    override fun getElementDescriptor(index: Int): SerialDescriptor =
        buildSerialDescriptor("$serialName.${names[index]}", StructureKind.OBJECT)

    override fun isElementOptional(index: Int): Boolean = optional[index]

    /**
     * Equality and hash use only serialName and names, so optional flags never tell two
     * descriptors apart.
     */
    override fun equals(other: Any?): Boolean =
        other is EnumTypeDescriptor && other.serialName == serialName && other.names == names

    override fun hashCode(): Int = serialName.hashCode() * 31 + names.hashCode()

    override fun toString(): String = names.joinToString(", ", "$serialName(", ")")
}
