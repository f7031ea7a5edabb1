package tracing

/**
 * Which payment SDK instance the work under way belongs to: the payment screen's presenter marks
 * its component's id before each payment step it reports (processing, error, status code).
 */
object Tracing {
    @Volatile
    @JvmStatic
    var currentId: String? = null
        private set

    @JvmStatic
    fun track(id: String) {
        currentId = id
    }
}
