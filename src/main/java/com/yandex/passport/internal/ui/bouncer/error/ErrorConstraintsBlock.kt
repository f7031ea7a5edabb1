package com.yandex.passport.internal.ui.bouncer.error

import G1.c_2
import T1.d_2
import T1.f_2
import T1.n_2
import T1.o_2

/**
 * Applied to one child view; variant selects its placement, and spacing supplies the sibling views
 * it is anchored to.
 */
class ErrorConstraintsBlock(
    val constraintSet: n_2,
    val spacing: ErrorDetailsLayout,
    val variant: Int
) : (o_2) -> Unit {

    override fun invoke(constrain: o_2) {
        val bottom = f_2.BOTTOM
        val end = f_2.END
        val start = f_2.START
        val top = f_2.TOP
        // Any variant outside 0 to 3 takes the else branch, so an unknown value places the view
        // under dateTimeText instead of failing.
        when (variant) {
            0 -> {
                // width 0 = match constraints, height -2 = wrap content
                constrain.d(0)
                constrain.c(-2)
                val id = constrain.a
                // id 0 refers to the parent
                val topToParentTop = d_2(n_2.s(top, id), n_2.s(top, 0))
                val startToParentStart = d_2(n_2.s(start, id), n_2.s(start, 0))
                // The view's end meets the trailing view's start, so the two sit side by side with
                // a gap of c_2.a(15).
                val endToStartOfTrailing = constrain.b(Pair(end, start), spacing.trailingView)
                constraintSet.p(topToParentTop, startToParentStart, n_2.r(endToStartOfTrailing, c_2.a(15)))
            }
            1 -> {
                constrain.d(0)
                constrain.c(-2)
                val id = constrain.a
                constrain.b.n(id, 0)
                // Variants 1 and up stack the view below a sibling, align its start with that
                // sibling and stretch its end to the parent's end.
                val topToBottomOfIcon = n_2.r(constrain.b(Pair(top, bottom), spacing.iconView), c_2.a(16))
                val startToStartOfIcon = constrain.b(Pair(start, start), spacing.iconView)
                constraintSet.p(topToBottomOfIcon, startToStartOfIcon, d_2(n_2.s(end, id), n_2.s(end, 0)))
            }
            2 -> {
                constrain.d(0)
                constrain.c(-2)
                val topToBottomOfHint = n_2.r(constrain.b(Pair(top, bottom), spacing.hintText), c_2.a(8))
                val startToStartOfHint = constrain.b(Pair(start, start), spacing.hintText)
                val id = constrain.a
                constraintSet.p(topToBottomOfHint, startToStartOfHint, d_2(n_2.s(end, id), n_2.s(end, 0)))
            }
            3 -> {
                constrain.d(0)
                constrain.c(-2)
                val topToBottomOfNetworkInfo =
                    n_2.r(constrain.b(Pair(top, bottom), spacing.networkSpecificInformationText), c_2.a(8))
                val startToStartOfNetworkInfo =
                    constrain.b(Pair(start, start), spacing.networkSpecificInformationText)
                val id = constrain.a
                constraintSet.p(
                    topToBottomOfNetworkInfo,
                    startToStartOfNetworkInfo,
                    d_2(n_2.s(end, id), n_2.s(end, 0))
                )
            }
            else -> {
                constrain.d(0)
                constrain.c(-2)
                val topToBottomOfDateTime = n_2.r(constrain.b(Pair(top, bottom), spacing.dateTimeText), c_2.a(8))
                val startToStartOfDateTime = constrain.b(Pair(start, start), spacing.dateTimeText)
                val id = constrain.a
                constraintSet.p(topToBottomOfDateTime, startToStartOfDateTime, d_2(n_2.s(end, id), n_2.s(end, 0)))
            }
        }
    }
}
