package app.pair

/** Constraints a screen part adds to a ConstraintSetBuilder. */
interface ConstraintBlock {
    fun applyTo(builder: ConstraintSetBuilder)
}
