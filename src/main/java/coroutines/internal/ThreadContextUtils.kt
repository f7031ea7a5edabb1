package coroutines.internal

// Markers the coroutine helpers in app.util compare their state values against
object ThreadContextUtils {
    // Stands in a segment slot once the list is closed; it holds no segment
    @JvmField
    val EMPTY = Any()
}
