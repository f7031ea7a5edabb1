package app.expression

object FlagOperationTable {
    private val operations = mutableMapOf<Int, List<Operator2>>()

    var level = -1
        private set

    init {
        // Keys run as levels from 0 (Or) to 4 (Of). Key 2 has no entry, so a lookup for it returns
        // null.
        operations[0] = arrayOf(Or).asList()
        operations[1] = arrayOf(And).asList()
        operations[3] =
            arrayOf(
                GreaterOrEqual,
                GreaterThan,
                LessOrEqual,
                LessThan,
                NotEqual,
                Equal,
                Has,
                In,
                NotIn
            ).asList()
        operations[4] = arrayOf(Of).asList()
        // Level stays -1 until every entry above is in place.
        level = 4
    }

}
