package app.compat

/**
 * Map.forEach as the flag code calls it from both languages: [action] gets each entry's value,
 * then its key, in the map's iteration order.
 */
object MapCompat {
    @JvmStatic
    fun <K, V> forEach(map: Map<out K, V>, action: (V, K) -> Unit) {
        for ((key, value) in map) {
            action(value, key)
        }
    }
}
