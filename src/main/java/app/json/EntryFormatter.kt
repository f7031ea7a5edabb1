package app.json

import app.util.mapToQueryString
import app.util.serializeToString
import kotlinx.serialization.json.JsonBuilder

// Mode 0 configures a Json builder; the other modes turn a map entry into a JSON fragment.
class EntryFormatter private constructor(val mode: Int) : Function1<Any?, Any?> {
    companion object {
        val jsonConfigurer = EntryFormatter(0)
        val valueFormatter = EntryFormatter(1)
        val mapEntryFormatter = EntryFormatter(2)
    }

    /**
     * Casts are unchecked: mode 0 expects a JsonBuilder, other modes a Map.Entry with String keys.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) : Any? = when(mode){
        0 -> {
            (p1 as JsonBuilder).ignoreUnknownKeys = true
            Unit
        }
        1 -> formatEntry(p1 as Map.Entry<String, Any?>)
        else -> formatEntry(p1 as Map.Entry<String, Any?>)
    }

    fun formatEntry(entry : Map.Entry<String, Any?>) : CharSequence = when (mode) {
        1 -> {
            val value = entry.value
            // A null value gives an empty fragment; "a" to 5 gives "a":5.
            if (value == null) "" else {
                "\"" + entry.key + "\":" + serializeToString(AnySerializer, value)
            }
        }

        else -> {
            val key: String = entry.key
            val value: Any? = entry.value
            // Nested HashMaps go inside braces; other values stay unquoted only when their text is
            // a whole number.
            if (value is HashMap<*, *>)
                "\"$key\": {${mapToQueryString(value as Map<String?, Any?>)}}"
            else if (value.toString().toLongOrNull()?.toString() == value.toString())
                "\"$key\": $value"
            else
                "\"$key\": \"${escapeJson(value.toString())}\""
        }
    }

    private fun escapeJson(text: String): String =
        text.replace("\\", "\\\\").replace("\"", "\\\"")
}
