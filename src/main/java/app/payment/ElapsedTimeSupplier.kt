package app.payment

import app.events.PaymentParams

internal class ElapsedTimeSupplier(
    private val startTime: Long
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Subtracts the start time given at construction.
        val elapsed = com.yandex.passport.internal.methods.performer.error.a_2.w() - startTime
        val map = LinkedHashMap<String, Any?>()
        val params = PaymentParams(map)
        // Stored under "timespan" in a fresh insertion-ordered map.
        params.putLong(elapsed, "timespan")
        return params
    }
}
