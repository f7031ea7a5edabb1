package ct.loglist

/**
 * Result of loading the log list: the trusted log servers, or a failure.
 */
abstract class LogListResult
