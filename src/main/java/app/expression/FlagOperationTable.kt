/*
 * Groups binary operator tokens by precedence slot: 0 holds Or, 1 holds And, 3 holds comparisons
 * and membership tests, and 4 holds Of.
 */
package app.expression

object FlagOperationTable {
    private val operations = mutableMapOf<Int, List<OperatorToken>>()

    /**
     * Reads -1 until the init block runs, then 4, the highest filled slot.
     */
    var level = -1
        private set

    init {
        operations[0] = arrayOf(Or.INSTANCE).asList()
        operations[1] = arrayOf(And.INSTANCE).asList()
        operations[3] =
            arrayOf(
                GreaterOrEqual.INSTANCE,
                GreaterThan.INSTANCE,
                LessOrEqual.INSTANCE,
                LessThan.INSTANCE,
                NotEqual.INSTANCE,
                Equal.INSTANCE,
                Has.INSTANCE,
                In.INSTANCE,
                NotIn.INSTANCE
            ).asList()
        operations[4] = arrayOf(Of.INSTANCE).asList()
        level = 4
    }

}
