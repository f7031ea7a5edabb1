package app.compat

/**
 * Map.forEach as the flag code calls it from both languages: [action] gets each entry's value,
 * then its key, in the map's iteration order. Map and callback are taken untyped, as the
 * desugared calls pass them.
 */
object MapCompat {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun forEach(map: Map<*, *>, action: Function2<*, *, *>) {
        val call = action as (Any?, Any?) -> Any?
        for ((key, value) in map) {
            call(value, key)
        }
    }
}
