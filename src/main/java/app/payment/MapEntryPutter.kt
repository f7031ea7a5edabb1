/*
 * Stores one entry into the target map, using the second argument as key and the first as value.
 */
package app.payment

internal class MapEntryPutter(
    private val target: MutableMap<String, String>
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val value = p1 as String
        val key = p2 as String
        target.put(key, value)
        return Unit
    }
}
