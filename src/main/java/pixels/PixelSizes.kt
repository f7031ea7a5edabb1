package pixels

import sizing.Scale

object PixelSizes {
    /** A defined side in pixels; an undefined one never limits the ratio it takes part in. */
    fun toPixels(dimension: Int?, scale: Scale): Int = dimension ?: when (scale) {
        Scale.FILL -> Int.MIN_VALUE
        Scale.FIT -> Int.MAX_VALUE
    }
}
