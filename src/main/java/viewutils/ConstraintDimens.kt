/*
 * Forwards each call unchanged to dimens.ConstraintDimens, giving Java callers in viewutils the
 * same three conversions as static methods.
 */
package viewutils

/** Density-independent pixels to pixels (see dimens.ConstraintDimens). */
object ConstraintDimens {
    @JvmStatic
    fun dp(dp: Int): Int = dimens.ConstraintDimens.dp(dp)

    @JvmStatic
    fun dpFloat(dp: Int): Float = dimens.ConstraintDimens.dpFloat(dp)

    @JvmStatic
    fun dpToPx(dp: Int): Int = dimens.ConstraintDimens.dpToPx(dp)
}
