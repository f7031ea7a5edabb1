package format

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive

/** The text a param value is sent as in a query, form or header; null leaves the value out. */
object ValueFormatter {
    fun format(value: Any?): String? = when (value) {
        null, JsonNull -> null
        is JsonPrimitive -> value.content
        else -> value.toString()
    }
}
