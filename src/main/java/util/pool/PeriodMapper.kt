package util.pool

/**
 * Helpers of the int-coded enums: a constant is passed as its code, which is its ordinal plus one
 * (0 stands for none).
 */
object PeriodMapper {
    /** The codes of an enum with [count] constants: 1 to count, in declaration order. */
    @JvmStatic
    fun values(count: Int): IntArray = IntArray(count) { it + 1 }

    @JvmStatic
    fun valuesFor(count: Int): IntArray = values(count)

    /** The ordinal of the constant with this code (the case a `when` over it takes). */
    @JvmStatic
    fun ordinal(code: Int): Int = code - 1

    @JvmStatic
    fun modeOf(code: Int): Int = ordinal(code)

    /** The code a `when` over the constant compares with. */
    @JvmStatic
    fun toCode(code: Int): Int = code
}
