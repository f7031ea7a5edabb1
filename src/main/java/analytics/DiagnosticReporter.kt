/*
 * Turns a diagnostic message into a deferred action. The constructor that takes the throwable
 * first reports it to AppMetrica and logcat, while the one that takes the name first passes it to
 * MetricaSdk.log, tagged with the calling class.
 */
package analytics

import android.util.Log
import io.appmetrica.analytics.AppMetricaYandex

/**
 * Kind 0 reports a diagnostic event to AppMetrica; any other kind logs [eventName]
 * under the simple name of the first stack frame's class outside [MetricaSdk] and this class.
 */
internal class DiagnosticReporter : () -> Unit {
        private val kind: Int
        private val eventName: String
        private val throwable: Throwable?

        internal constructor(eventName: String, throwable: Throwable?) {
            this.kind = 1
            this.eventName = eventName
            this.throwable = throwable
        }

        /**
         * Putting the throwable first selects the AppMetrica reporting branch.
         */
        internal constructor(throwable: Throwable?, eventName: String) {
            this.kind = 0
            this.eventName = eventName
            this.throwable = throwable
        }

        override fun invoke() {
            when (kind) {
                0 -> {
                    // The stack trace text becomes the event's attributes; with no throwable it is
                    // null and the log shows empty quotes.
                    val attributesString = throwable?.let { Log.getStackTraceString(throwable) }
                    AppMetricaYandex.reportDiagnosticEvent(eventName, attributesString)
                    Log.i("MetricaWrapper", "Diagnostic event '$eventName' '${attributesString ?: ""}'")
                }
                else -> {
                    // A new Throwable captures the current stack, so a frame from
                    // com.app.LoginActivity yields LoginActivity; first throws if every frame is
                    // skipped.
                    val name = Throwable().stackTrace.first { it.className !=  MetricaSdk::class.java.name && it.className != DiagnosticReporter::class.java.name }.className.substringAfterLast('.')
                    // Every match of classSuffixPattern is stripped from the name; with no match
                    // the name is kept.
                    MetricaSdk.log(MetricaSdk.classSuffixPattern.matcher(name).let { if (it.find()) it.replaceAll("") else name }, eventName, throwable)
                }
            }
        }
}
