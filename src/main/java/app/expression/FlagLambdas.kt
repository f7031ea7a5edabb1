package app.expression

/** The flag update's key mapper: a log's name as the logger gets it ("foo" -> "known.foo"). */
internal object FlagLambdas {
    @JvmField
    val valueMapper: (Any) -> Any? = FlagFunctions.KNOWN_KEY
}
