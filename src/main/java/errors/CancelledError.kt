package errors

/** A started screen was left without a result (cancelled by the user). */
object CancelledError : Exception("Cancelled") {
    private fun readResolve(): Any = CancelledError
}
