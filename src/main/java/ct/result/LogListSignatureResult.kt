/*
 * Both hierarchies are sealed, so a when over either is exhaustive; the success and the mismatch
 * are single objects, and the other failures carry the exception that was thrown.
 */
package ct.result

/**
 * Outcome of checking the log list signature.
 */
sealed class LogListSignatureResult

object LogListSignatureValid : LogListSignatureResult()

/**
 * LogListSignatureFailed wraps only this branch.
 */
sealed class LogListSignatureInvalid : LogListSignatureResult()

object SignatureNotMatched : LogListSignatureInvalid() {
    override fun toString() = "Log list signature does not match"
}

data class SignatureVerifyError(val exception: Exception) : LogListSignatureInvalid()

data class InvalidKeyError(val exception: Exception) : LogListSignatureInvalid()

data class MissingAlgorithmError(val exception: Exception) : LogListSignatureInvalid()
