package com.yandex.passport.internal.ui.bouncer.error

import app.pair.ConstrainScope
import app.pair.ConstraintPair
import app.pair.ConstraintSetBuilder
import app.pair.ConstraintSide
import units.dp

/**
 * Applied to one child view; variant selects its placement, and spacing supplies the sibling views
 * it is anchored to.
 */
class ErrorConstraintsBlock(
    val constraintSet: ConstraintSetBuilder,
    val spacing: ErrorDetailsLayout,
    val variant: Int
) : (ConstrainScope) -> Unit {

    override fun invoke(constrain: ConstrainScope) {
        val bottom = ConstraintSide.BOTTOM
        val end = ConstraintSide.END
        val start = ConstraintSide.START
        val top = ConstraintSide.TOP
        // Any variant outside 0 to 3 takes the else branch, so an unknown value places the view
        // under detailsText instead of failing.
        when (variant) {
            0 -> {
                // width 0 = match constraints, height -2 = wrap content
                constrain.width = 0
                constrain.height = -2
                val id = constrain.id
                // id 0 refers to the parent
                val topToParentTop = ConstraintPair(ConstraintSetBuilder.anchor(top, id), ConstraintSetBuilder.anchor(top, 0))
                val startToParentStart = ConstraintPair(ConstraintSetBuilder.anchor(start, id), ConstraintSetBuilder.anchor(start, 0))
                // The view's end meets the trailing view's start, so the two sit side by side with
                // a gap of 15.dp.
                val endToStartOfTrailing = constrain.link(Pair(end, start), spacing.iconView)
                constraintSet.constrain(topToParentTop, startToParentStart, ConstraintSetBuilder.withMargin(endToStartOfTrailing, 15.dp))
            }
            1 -> {
                constrain.width = 0
                constrain.height = -2
                val id = constrain.id
                constrain.builder.n(id, 0)
                // Variants 1 and up stack the view below a sibling, align its start with that
                // sibling and stretch its end to the parent's end: here the hint (was: the copy icon,
                // pinned at the top end, so the lines below stood in a column the icon's width).
                val topToBottomOfHint = ConstraintSetBuilder.withMargin(constrain.link(Pair(top, bottom), spacing.hintText), 16.dp)
                val startToStartOfHint = constrain.link(Pair(start, start), spacing.hintText)
                constraintSet.constrain(topToBottomOfHint, startToStartOfHint, ConstraintPair(ConstraintSetBuilder.anchor(end, id), ConstraintSetBuilder.anchor(end, 0)))
            }
            2 -> {
                constrain.width = 0
                constrain.height = -2
                val topToBottomOfDateTime = ConstraintSetBuilder.withMargin(constrain.link(Pair(top, bottom), spacing.dateTimeText), 8.dp)
                val startToStartOfDateTime = constrain.link(Pair(start, start), spacing.dateTimeText)
                val id = constrain.id
                constraintSet.constrain(topToBottomOfDateTime, startToStartOfDateTime, ConstraintPair(ConstraintSetBuilder.anchor(end, id), ConstraintSetBuilder.anchor(end, 0)))
            }
            3 -> {
                constrain.width = 0
                constrain.height = -2
                val topToBottomOfAppId =
                    ConstraintSetBuilder.withMargin(constrain.link(Pair(top, bottom), spacing.appIdText), 8.dp)
                val startToStartOfAppId =
                    constrain.link(Pair(start, start), spacing.appIdText)
                val id = constrain.id
                constraintSet.constrain(
                    topToBottomOfAppId,
                    startToStartOfAppId,
                    ConstraintPair(ConstraintSetBuilder.anchor(end, id), ConstraintSetBuilder.anchor(end, 0))
                )
            }
            else -> {
                constrain.width = 0
                constrain.height = -2
                val topToBottomOfDetails = ConstraintSetBuilder.withMargin(constrain.link(Pair(top, bottom), spacing.detailsText), 8.dp)
                val startToStartOfDetails = constrain.link(Pair(start, start), spacing.detailsText)
                val id = constrain.id
                constraintSet.constrain(topToBottomOfDetails, startToStartOfDetails, ConstraintPair(ConstraintSetBuilder.anchor(end, id), ConstraintSetBuilder.anchor(end, 0)))
            }
        }
    }
}
