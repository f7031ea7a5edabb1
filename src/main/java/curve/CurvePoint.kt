package curve

/** One point of a falling curve: the value (from 100 down to 0) at a time in milliseconds. */
data class CurvePoint(val timeMs: Long, val value: Double)
