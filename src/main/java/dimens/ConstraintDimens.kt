package dimens

import android.content.res.Resources
import kotlin.math.roundToInt

/** Density-independent pixels to pixels, by the display's density. */
object ConstraintDimens {
    @JvmStatic
    fun dpFloat(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun dp(dp: Int): Int = dpFloat(dp).roundToInt()

    @JvmStatic
    fun dpToPx(dp: Int): Int = dp(dp)
}
