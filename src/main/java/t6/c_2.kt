package t6

import java.io.InputStream
import org.json.JSONObject

/**
 * How a preferences store is kept in its file: one JSON object of the keys and their values
 * (booleans, numbers and strings). An empty file is an empty store.
 */
class c_2 {
    val defaultValue: Map<String, Any?> get() = emptyMap()

    fun readFrom(input: InputStream): Map<String, Any?> {
        val text = input.readBytes().toString(Charsets.UTF_8)
        if (text.isBlank()) return emptyMap()
        val json = JSONObject(text)
        return json.keys().asSequence().associateWith { key -> json.get(key).takeUnless { it == JSONObject.NULL } }
    }
}
