package util.pool

import sizing.Scale

/** The case a `when` over [Scale] takes: 0 for FILL, 1 for FIT. */
object PeriodMapper {
    fun ordinal(scale: Scale): Int = scale.ordinal
}
