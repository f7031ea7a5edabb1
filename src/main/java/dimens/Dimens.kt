package dimens

/** Density-independent pixels to pixels. */
object Dimens {
    @JvmStatic
    fun dp(dp: Int): Int = ConstraintDimens.dp(dp)
}

/** This many dp in pixels. */
val Int.dp: Int get() = ConstraintDimens.dp(this)
