/*
 * Sets the size of one view in the account row and adds that view's constraints to a shared
 * ConstraintSetBuilder, picking the rule set by mode. The class is a function of ConstrainScope,
 * so the builder calls invoke with the scope of the view being placed. Each rule anchors that view
 * to avatarView, titleView, subtitleView, badgeGroup or the parent id 0, mostly with dp margins.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout.items

import android.view.ViewGroup
import app.pair.ConstrainScope
import app.pair.ConstraintPair
import app.pair.ConstraintSetBuilder
import app.pair.ConstraintSide.BOTTOM
import app.pair.ConstraintSide.END
import app.pair.ConstraintSide.START
import app.pair.ConstraintSide.TOP
import dimens.ConstraintDimens

class AccountItemConstraints(
    val constraintSet: ConstraintSetBuilder,
    val views: AccountItemView,
    val mode: Int
) : Function1<ConstrainScope, Unit> {

    /**
     * Modes are matched by exact value in invoke.
     */
    companion object {
        const val STANDARD = 0
        const val ONLY_NAME = 1
        const val LOGIN_ON_TOP = 2
    }

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            when (mode) {
                STANDARD -> {
                    width = 0
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    // Only STANDARD calls builder.n, and it does so before adding its constraints.
                    builder.n(id, 0)
                    constraintSet.run {
                        // The top aligns with the avatar's top, the start sits 12dp after the
                        // avatar's end, the end sits 12dp from the parent's end, and the bottom
                        // sits 2dp above titleView's top.
                        addConstraint(
                            connect(Pair(TOP, TOP), views.avatarView),
                            margin(connect(Pair(START, END), views.avatarView), ConstraintDimens.dp(12)),
                            // end of this view to end of the parent (id 0)
                            margin(ConstraintPair(builder.anchor(END, id), builder.anchor(END, 0)), ConstraintDimens.dp(12)),
                            margin(connect(Pair(BOTTOM, TOP), views.titleView), ConstraintDimens.dp(2))
                        )
                    }
                }
                ONLY_NAME -> {
                    width = 0
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    constraintSet.run {
                        // The view spans from subtitleView's bottom to the avatar's bottom,
                        // keeping the same 12dp start and end gaps as STANDARD.
                        addConstraint(
                            connect(Pair(TOP, BOTTOM), views.subtitleView),
                            margin(connect(Pair(START, END), views.avatarView), ConstraintDimens.dp(12)),
                            margin(ConstraintPair(builder.anchor(END, id), builder.anchor(END, 0)), ConstraintDimens.dp(12)),
                            connect(Pair(BOTTOM, BOTTOM), views.avatarView)
                        )
                    }
                }
                LOGIN_ON_TOP -> {
                    width = 0
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    constraintSet.run {
                        // Places the view 12dp below the avatar and 12dp in from both parent
                        // edges, with no bottom constraint.
                        addConstraint(
                            margin(connect(Pair(TOP, BOTTOM), views.avatarView), ConstraintDimens.dp(12)),
                            margin(ConstraintPair(builder.anchor(START, id), builder.anchor(START, 0)), ConstraintDimens.dp(12)),
                            margin(ConstraintPair(builder.anchor(END, id), builder.anchor(END, 0)), ConstraintDimens.dp(12))
                        )
                    }
                }
                else -> {
                    // Any mode outside 0 to 2, such as 3 or -1, lands here. Height is 0 as well as
                    // width, and the only constraint puts the top 12dp below badgeGroup's bottom.
                    width = 0
                    height = 0
                    constraintSet.run {
                        addConstraint(
                            margin(connect(Pair(TOP, BOTTOM), views.badgeGroup), ConstraintDimens.dp(12))
                        )
                    }
                }
            }
        }
    }

}
