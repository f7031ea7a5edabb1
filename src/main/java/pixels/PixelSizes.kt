package pixels

import sizing.TargetSize

object PixelSizes {
    /**
     * A defined side in pixels; an undefined one never limits the ratio it takes part in.
     * [scale] is TargetSize.FILL or TargetSize.FIT.
     */
    fun toPixels(dimension: Int?, scale: Int): Int = dimension ?: when (scale) {
        TargetSize.FILL -> Int.MIN_VALUE
        else -> Int.MAX_VALUE
    }
}
