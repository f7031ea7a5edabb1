package jsonnames

import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy

/** The name-to-index map a JSON decoder uses to find a descriptor's elements by their names. */
@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
object JsonNamesMap {
    /** The naming strategy the format applies to the descriptor's element names; none for enums. */
    fun namingStrategy(descriptor: SerialDescriptor, json: Json): JsonNamingStrategy? =
        if (descriptor.kind == SerialKind.ENUM) null else json.configuration.namingStrategy

    /** Adds one name of element [index]; a name already standing for another element is an error. */
    fun putName(map: MutableMap<String, Int>, descriptor: SerialDescriptor, name: String, index: Int) {
        val existing = map[name]
        if (existing != null && existing != index) {
            val entity = if (descriptor.kind == SerialKind.ENUM) "enum value" else "property"
            throw SerializationException(
                "The suggested name '$name' for $entity ${descriptor.getElementName(index)} is already one of the " +
                    "names for $entity ${descriptor.getElementName(existing)} in $descriptor"
            )
        }
        map[name] = index
    }
}
