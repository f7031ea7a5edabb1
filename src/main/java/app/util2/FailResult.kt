package app.util2

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher the push service sends its acknowledgements on (blocking network work). */
object FailResult {
    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
}
