package ct.loglist

/**
 * Base of the download failures of the log list or of its signature.
 */
abstract class RawLogListFailure : RawLogListResult()
