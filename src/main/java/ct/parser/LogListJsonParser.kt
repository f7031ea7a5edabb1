package ct.parser

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

/**
 * Parses the log list JSON. Unknown fields are skipped, so newer lists still parse.
 */
class LogListJsonParser : LogListParser {

    class LogListJson(private val format: Json) {
        fun <T> decode(deserializer: DeserializationStrategy<T>, string: String): T =
            format.decodeFromString(deserializer, string)
    }

    companion object {
        @JvmField
        val json = LogListJson(Json { ignoreUnknownKeys = true })
    }
}
