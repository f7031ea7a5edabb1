package json

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

/**
 * A collection of [element]s in JSON (an array); [kind] 0 is a list, the only kind the app reads.
 */
class CollectionSerializer<E>(element: KSerializer<E>, @Suppress("UNUSED_PARAMETER") kind: Int) :
    KSerializer<List<E>> by ListSerializer(element)
