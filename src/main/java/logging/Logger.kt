package logging

import V1.d_2
import V1.e_2

/** The account SDK's logger (V1.d_2) as its Kotlin callers reach it; a null tag means the SDK's own. */
object Logger {
    val controller: e_2 get() = d_2.a

    fun isEnabled(): Boolean = d_2.a.isEnabled()

    fun log(priority: Int, tag: String?, message: String) = d_2.a.log(priority, tag, message, null)

    fun logException(priority: Int, tag: String?, message: String, throwable: Throwable?) =
        d_2.a.log(priority, tag, message, throwable)
}
