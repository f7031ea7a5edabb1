package app.coroutines

/** Checks on the result a suspended step is resumed with. */
object ResultChecks {
    /** Throws the exception of a failed result; a successful one passes. */
    @JvmStatic
    fun throwOnFailure(result: Result<Any?>) {
        result.getOrThrow()
    }
}
