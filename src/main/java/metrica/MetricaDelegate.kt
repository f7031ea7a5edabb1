package metrica

/**
 * Reports the app's events and errors to the metrics SDK ([analytics.MetricaSdk]).
 */
interface MetricaDelegate {
    fun report(eventName: String)

    fun reportEvent(eventName: String, params: Map<String, Any?>)

    fun reportError(message: String, throwable: Throwable?)

    fun reportError(tag: String, message: String, throwable: Throwable?)

    /** Logs the error under [tag] and reports it. */
    fun logError(tag: String, message: String, throwable: Throwable? = null)
}
