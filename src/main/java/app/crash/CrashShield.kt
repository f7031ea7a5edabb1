package app.crash

/**
 * The crash shield as its Kotlin callers name it: the marks are the ones [CrashShieldKt] keeps, so
 * an object marked through either name reads as crashed through both.
 */
object CrashShield {
    @JvmStatic
    fun isCrashed(o: Any): Boolean = CrashShieldKt.isCrashed(o)

    @JvmStatic
    fun markCrashed(o: Any, th: Throwable) = CrashShieldKt.markCrashed(o, th)

    @JvmStatic
    fun isObjectCrashing(o: Any): Boolean = CrashShieldKt.isCrashed(o)

    @JvmStatic
    fun handleThrowable(o: Any, th: Throwable) = CrashShieldKt.markCrashed(o, th)
}
