package app.pair

import android.view.View
import android.view.ViewGroup

/** The view being constrained in a ConstraintSetBuilder block: its id, size and sides. */
class ConstrainScope(@JvmField val builder: ConstraintSetBuilder, val id: Int) {
    var width: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    var height: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    val top get() = ConstraintSide.TOP
    val bottom get() = ConstraintSide.BOTTOM
    val start get() = ConstraintSide.START
    val end get() = ConstraintSide.END

    fun width(value: Int) {
        width = value
    }

    fun height(value: Int) {
        height = value
    }

    /** This view's side to the given side of the parent. */
    infix fun ConstraintSide.pair(parentSide: ConstraintSide): ConstraintPair =
        ConstraintPair(builder.anchor(this, id), builder.anchor(parentSide, 0))

    /** This view's side (sides.first) to a side of the other view (sides.second). */
    fun link(sides: Pair<ConstraintSide, ConstraintSide>, other: View): ConstraintPair =
        ConstraintPair(builder.anchor(sides.first, id), builder.anchor(sides.second, other.id))

    /** Sets this view's start margin, in pixels. */
    fun setStart(margin: Int) = builder.setMargin(id, ConstraintSide.START.value, margin)

    /** Sets this view's end margin, in pixels. */
    fun setEnd(margin: Int) = builder.setMargin(id, ConstraintSide.END.value, margin)
}
