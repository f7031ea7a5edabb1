package json

import org.json.JSONObject

object JsonUtil {
    /** The string under name, or null when the key is missing or JSON null. */
    @JvmStatic
    fun optStringOrNull(name: String, json: JSONObject): String? = if (json.isNull(name)) null else json.optString(name)
}
