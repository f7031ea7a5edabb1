package ct.parser

/**
 * Turns the downloaded log list text into the log list model.
 */
interface LogListParser
