package ct.loglist

/**
 * What downloading the log list and its signature gave: the raw bytes, or why they are missing.
 */
sealed class RawLogListResult
