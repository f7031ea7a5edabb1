package units

import dimens.ConstraintDimens

/** This many dp in pixels. */
val Int.dp: Int get() = ConstraintDimens.dp(this)
