package app.layout

/** Density-independent pixels to pixels (see dimens.ConstraintDimens). */
object ConstraintDimens {
    @JvmStatic
    fun dpToPx(dp: Int): Int = dimens.ConstraintDimens.dpToPx(dp)
}
