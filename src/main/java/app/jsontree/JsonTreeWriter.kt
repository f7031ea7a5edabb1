package app.jsontree

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * Builds a JSON object from encoded values: each element goes under a tag; tagStack holds the
 * tags of the values being written, the latest last.
 */
class JsonTreeWriter {
    val tagStack = ArrayList<String>()
    private val content = LinkedHashMap<String, JsonElement>()

    fun putElement(tag: String, element: JsonElement) {
        content[tag] = element
    }

    fun current(): JsonObject = JsonObject(content)
}
