package app.pair

import androidx.constraintlayout.widget.ConstraintLayout

/** A constraint layout part: its root, and what it does once the constraints are applied to it. */
interface ConstraintScope {
    val root: ConstraintLayout

    fun configure(set: ConstraintSetBuilder)

    fun finish(root: ConstraintLayout)
}
