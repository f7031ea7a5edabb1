package errors

/** A `when` over a closed set of types met a value outside it (Kotlin's NoWhenBranchMatchedException). */
class UnmatchedBranchException : NoWhenBranchMatchedException()
