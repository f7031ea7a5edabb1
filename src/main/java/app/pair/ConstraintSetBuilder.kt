package app.pair

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import anchors.ConstraintAnchor

/**
 * A ConstraintSet the layout DSL fills: a block per view sets its size and ties its sides to the
 * parent (id 0) or to other views.
 */
class ConstraintSetBuilder : ConstraintSet() {
    private var current: ConstrainScope? = null

    companion object {
        fun anchor(side: ConstraintSide, id: Int): ConstraintAnchor = ConstraintAnchor(id, side.value)

        fun withMargin(pair: ConstraintPair, margin: Int): ConstraintPair = pair.copy(margin = margin)
    }

    fun anchor(side: ConstraintSide, id: Int): ConstraintAnchor = Companion.anchor(side, id)

    fun withMargin(pair: ConstraintPair, margin: Int): ConstraintPair = Companion.withMargin(pair, margin)

    fun margin(pair: ConstraintPair, margin: Int): ConstraintPair = Companion.withMargin(pair, margin)

    /** Runs block for the view (giving it an id when it has none), then sets its size. */
    fun constrain(view: View, block: (ConstrainScope) -> Any?) {
        if (view.id == View.NO_ID) {
            view.id = View.generateViewId()
        }
        val scope = ConstrainScope(this, view.id)
        val outer = current
        current = scope
        try {
            block(scope)
        } finally {
            current = outer
        }
        constrainWidth(scope.id, scope.width)
        constrainHeight(scope.id, scope.height)
    }

    fun addConstraint(view: View, block: (ConstrainScope) -> Any?) = constrain(view, block)

    fun attach(view: View, block: (ConstrainScope) -> Any?) = constrain(view, block)

    /** Applies each pair: from's side to to's side, margin apart. */
    fun constrain(vararg pairs: ConstraintPair) {
        for (pair in pairs) {
            connect(pair.from.id, pair.from.side, pair.to.id, pair.to.side, pair.margin)
        }
    }

    fun addConstraint(vararg pairs: ConstraintPair) = constrain(*pairs)

    fun connect(vararg pairs: ConstraintPair) = constrain(*pairs)

    /** The side sides.first of the view being constrained to the side sides.second of other. */
    fun connect(sides: Pair<ConstraintSide, ConstraintSide>, other: View): ConstraintPair {
        val scope = checkNotNull(current) { "connect outside a constrain block" }
        return scope.link(sides, other)
    }

    /** Sets the default width behaviour (a ConstraintSet MATCH_CONSTRAINT_* value) of the view. */
    fun n(viewId: Int, widthDefault: Int) = constrainDefaultWidth(viewId, widthDefault)

    fun readFrom(layout: ConstraintLayout) = clone(layout)

    fun writeTo(layout: ConstraintLayout) = applyTo(layout)
}
