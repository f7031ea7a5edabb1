package layout

/** Density-independent pixels to pixels (see dimens.ConstraintDimens). */
object ConstraintDimens {
    @JvmStatic
    fun dp(dp: Int): Int = dimens.ConstraintDimens.dp(dp)
}
