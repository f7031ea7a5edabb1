/*
 * Three shared selectors picked by kind: 0 turns a Sequence into its iterator, 1 returns its
 * argument, and any other kind tests for null.
 */
package app.sequence

class SelectorFunction(val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> (p1 as Sequence<*>).iterator()
            1 -> p1
            else -> p1 == null
        }
    }

    companion object {
        val ITERATOR = SelectorFunction(0)
        val IDENTITY = SelectorFunction(1)
        val IS_NULL = SelectorFunction(2)
    }
}
