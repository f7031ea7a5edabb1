/*
 * Builds new event parameters on each call, with "timespan" set to the milliseconds elapsed since
 * the start time given at construction.
 */
package app.payment

import app.network.EventParams

internal class ElapsedTimeSupplier(
    private val startTime: Long
) : Function0<Any?> {
    override fun invoke(): Any? {
        val elapsed = System.currentTimeMillis() - startTime
        val params = EventParams()
        params.put("timespan", elapsed)
        return params
    }
}
