package logging

import metrica.MetricaDelegate

/** Logs a message of the web bridge through the app's metrics logger. */
object LogUtils {
    fun log(logger: MetricaDelegate, tag: String, message: String) = logger.logError(tag, message)
}
