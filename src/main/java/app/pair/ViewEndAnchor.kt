package app.pair

import anchors.ConstraintAnchor
import androidx.constraintlayout.widget.ConstraintSet

/** The bottom of a view: where a vertical chain along it ends. */
class ViewEndAnchor(id: Int) : ConstraintAnchor(id, ConstraintSet.BOTTOM)
