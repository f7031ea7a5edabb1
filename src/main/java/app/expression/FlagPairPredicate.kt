/*
 * Provides three two-argument functions as companion singletons: a boolean AND, a boolean OR, and
 * a comparator over operator tokens.
 */
package app.expression

// kind 0 and 1 combine two boolean values, any other kind orders operators by symbol length
internal class FlagPairPredicate(private val kind: Int) : Function2<Any, Any, Any> {
    fun test(
        first: Value,
        second: Value,
    ): Boolean {
        val firstValue = first.asBoolean()
        val secondValue = second.asBoolean()
        // Kind 0 gives AND, and every other kind, including kind 1, gives OR.
        return when (kind) {
            0 -> firstValue && secondValue
            else -> firstValue || secondValue
        }
    }

    /**
     * Parameters arrive as (b, a), so longer symbols sort first. For example, compare(">=", ">") =
     * 1 - 2 = -1, which places ">=" before ">".
     */
    fun compare(
        b: OperatorToken,
        a: OperatorToken,
    ): Int = a.symbol.length - b.symbol.length

    override fun invoke(
        p1: Any,
        p2: Any,
    ): Any {
        return when (kind) {
            0 -> test(p1 as Value, p2 as Value)
            1 -> test(p1 as Value, p2 as Value)
            else -> compare(p1 as OperatorToken, p2 as OperatorToken)
        }
    }

    companion object {
        @JvmField
        val BOTH_ENABLED = FlagPairPredicate(0)

        @JvmField
        val EITHER_ENABLED = FlagPairPredicate(1)

        @JvmField
        val BY_NAME_LENGTH = FlagPairPredicate(2)
    }
}
