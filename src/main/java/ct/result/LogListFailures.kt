package ct.result

import ct.loglist.LogListResult
import ct.loglist.RawLogListFailure

/**
 * Download failures, as the fetcher reports them.
 */
data class LogListDownloadFailed(val cause: Exception) : RawLogListFailure()

data class SignatureDownloadFailed(val cause: Exception) : RawLogListFailure()

/**
 * Failures of loading the log list, as the log list service reports them.
 */
data class LogListDownloadError(val cause: Exception) : LogListResult()

data class SignatureDownloadError(val cause: Exception) : LogListResult()

object LogListUnavailable : LogListResult() {
    override fun toString() = "Log list unavailable"
}

data class LogListSignatureFailed(val result: LogListSignatureInvalid) : LogListResult()

data class LogListJsonFailed(val exception: Exception) : LogListResult()

data class LogServerKeyFailed(val exception: Exception, val key: String) : LogListResult()
