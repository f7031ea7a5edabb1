package convert

import kotlinx.serialization.json.JsonObject

/** Turns request params (a map or a JSON object; none when null) into a name-to-value map. */
object ParamsConverter {
    fun toMap(params: Any?): Map<String, Any?> = when (params) {
        null -> emptyMap()
        is JsonObject -> LinkedHashMap<String, Any?>(params)
        is Map<*, *> -> params.entries.associate { it.key.toString() to it.value }
        else -> throw IllegalArgumentException("Not a params map: $params")
    }
}
