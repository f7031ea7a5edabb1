package deeplink

import metrica.MetricaDelegate
import result.DeeplinkResult

/**
 * Reports each deeplink the app receives, with where it came from and what it resolved to.
 */
class DeeplinkTracker(private val metricaDelegate: MetricaDelegate) {
    fun record(isPush: Boolean, rawDeeplink: String, deeplink: DeeplinkResult) {
        val resolution = when (deeplink) {
            is UriDeeplink -> "supported"
            is StringDeeplink -> "invalid"
            else -> "unsupported"
        }
        metricaDelegate.reportEvent(
            "Deeplink.Received",
            mapOf("source" to if (isPush) "push" else "intent", "deeplink" to rawDeeplink, "resolution" to resolution),
        )
    }
}
