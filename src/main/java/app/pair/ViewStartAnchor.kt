package app.pair

import anchors.ConstraintAnchor
import androidx.constraintlayout.widget.ConstraintSet

/** The top of a view: where a vertical chain along it starts. */
class ViewStartAnchor(id: Int) : ConstraintAnchor(id, ConstraintSet.TOP)
