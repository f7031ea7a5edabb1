package anchors

/** One side (a ConstraintSet side constant) of the view with this id; id 0 is the parent. */
open class ConstraintAnchor(@JvmField val id: Int, val side: Int)
