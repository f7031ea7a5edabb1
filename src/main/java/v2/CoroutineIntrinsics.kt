package v2

import metrica.MetricaDelegate

/** Reports an error the JS bridge caught and went on from. */
object CoroutineIntrinsics {
    fun logError(metrica: MetricaDelegate, tag: String, throwable: Throwable) =
        metrica.logError(tag, throwable.message ?: throwable.toString(), throwable)
}
