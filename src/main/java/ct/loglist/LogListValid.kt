package ct.loglist

/**
 * A verified and parsed log list, reduced to the servers whose SCTs are trusted.
 */
data class LogListValid(val servers: List<LogServer>) : LogListResult()
