package util

import app.network.ResultTask
import app.network.ValueOrError

object Assertions {
    /** A request's value or error as a finished task (the error must be set when it failed). */
    @JvmStatic
    fun convertResult(result: ValueOrError): ResultTask = app.util.convertResult(result)
}
