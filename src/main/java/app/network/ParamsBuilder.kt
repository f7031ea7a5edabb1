package app.network

/** Event params built one value at a time. */
class ParamsBuilder : EventParams() {
    fun putValue(value: JsonValue, key: String): EventParams = put(value, key)
}
