package app.pair

import anchors.ConstraintAnchor

/** Ties the side of one view to the side of another, margin pixels apart. */
data class ConstraintPair @JvmOverloads constructor(
    val from: ConstraintAnchor,
    val to: ConstraintAnchor,
    val margin: Int = 0,
)
