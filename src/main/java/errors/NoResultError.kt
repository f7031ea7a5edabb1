package errors

/** A started screen finished successfully but returned none of the data it was asked for. */
object NoResultError : Exception("No result") {
    private fun readResolve(): Any = NoResultError
}
