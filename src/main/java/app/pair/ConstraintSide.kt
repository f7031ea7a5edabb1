package app.pair

import androidx.constraintlayout.widget.ConstraintSet

/** A side of a view in a ConstraintSet, with the ConstraintSet constant for it. */
enum class ConstraintSide(val value: Int) {
    LEFT(ConstraintSet.LEFT),
    RIGHT(ConstraintSet.RIGHT),
    TOP(ConstraintSet.TOP),
    BOTTOM(ConstraintSet.BOTTOM),
    BASELINE(ConstraintSet.BASELINE),
    START(ConstraintSet.START),
    END(ConstraintSet.END),
}
