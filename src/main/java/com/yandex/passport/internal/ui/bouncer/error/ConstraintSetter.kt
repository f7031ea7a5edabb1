/*
 * Places one view in a constraint set according to an integer mode. When invoked with a
 * ConstrainScope, it sets that scope's width and height, then passes anchor pairs to the builder's
 * constrain call, wrapping some of them in withMargin with a dp value first. Modes 0 to 5 each fix
 * the view to a corner, an edge or both horizontal sides. Any other mode gives the view zero size
 * and ties it to all four sides.
 */
package com.yandex.passport.internal.ui.bouncer.error

import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutDimens
import app.pair.ConstrainScope
import app.pair.ConstraintPair
import app.pair.ConstraintSetBuilder
import app.pair.ConstraintSide
import units.dp

/**
 * The class stores only mode and the builder, and mode is read again on every invoke. builder and
 * id are resolved through with(it) from the scope that invoke receives.
 */
class ConstraintSetter(
    private val mode: Int,
    private val constraintScope: ConstraintSetBuilder
) : Function1<ConstrainScope, Unit> {
    // mode selects the size and the set of constraints applied to the view;
    // every pair ties a side of the view to the same side of id 0.
    override fun invoke(it: ConstrainScope) {
        // Every value outside 0 to 5, negatives included, falls to the else branch.
        when (mode) {
            0 ->
                with(it) {
                    // Mode 0 sizes the view to its content and ties it to the top and end sides,
                    // each with a 3 dp margin.
                    width = WRAP_CONTENT
                    height = WRAP_CONTENT
                    constraintScope.constrain(
                        constraintScope.withMargin(
                            ConstraintPair(builder.anchor(ConstraintSide.TOP, id), builder.anchor(ConstraintSide.TOP, 0)),
                            3.dp
                        ),
                        constraintScope.withMargin(
                            ConstraintPair(builder.anchor(ConstraintSide.END, id), builder.anchor(ConstraintSide.END, 0)),
                            3.dp
                        )
                    )
                }
            1 ->
                with(it) {
                    // Mode 1 sets width 0 and ties both start and end with no margin. The only
                    // vertical pair is bottom with a 32 dp margin, so nothing holds the top.
                    width = 0
                    height = WRAP_CONTENT
                    constraintScope.constrain(
                        constraintScope.withMargin(
                            ConstraintPair(builder.anchor(ConstraintSide.BOTTOM, id), builder.anchor(ConstraintSide.BOTTOM, 0)),
                            32.dp,
                        ),
                        ConstraintPair(builder.anchor(ConstraintSide.START, id), builder.anchor(ConstraintSide.START, 0)),
                        ConstraintPair(builder.anchor(ConstraintSide.END, id), builder.anchor(ConstraintSide.END, 0)),
                    )
                }

            2 ->
                with(it) {
                    // Mode 2 is a fixed 44 dp square on the same top and end anchors as mode 0,
                    // with 12 dp margins instead of 3 dp.
                    width = 44.dp
                    height = 44.dp
                    constraintScope.constrain(
                        constraintScope.withMargin(
                            ConstraintPair(builder.anchor(ConstraintSide.TOP, id), builder.anchor(ConstraintSide.TOP, 0)),
                            12.dp,
                        ),
                        constraintScope.withMargin(
                            ConstraintPair(builder.anchor(ConstraintSide.END, id), builder.anchor(ConstraintSide.END, 0)),
                            12.dp
                        )
                    )
                }

            3 ->
                with(it) {
                    // Mode 3 ties the content-sized view to both horizontal sides with no margin,
                    // and to the top with a 36 dp margin.
                    width = WRAP_CONTENT
                    height = WRAP_CONTENT
                    constraintScope.constrain(
                        constraintScope.withMargin(
                            ConstraintPair(builder.anchor(ConstraintSide.TOP, id), builder.anchor(ConstraintSide.TOP, 0)),
                            36.dp
                        ),
                        ConstraintPair(builder.anchor(ConstraintSide.START, id), builder.anchor(ConstraintSide.START, 0)),
                        ConstraintPair(builder.anchor(ConstraintSide.END, id), builder.anchor(ConstraintSide.END, 0))
                    )
                }

            4 ->
                with(it) {
                    // Mode 4 uses the same anchors as mode 3, but its top margin is 88 dp, which
                    // is 52 dp more.
                    width = WRAP_CONTENT
                    height = WRAP_CONTENT
                    constraintScope.constrain(
                        constraintScope.withMargin(
                            ConstraintPair(builder.anchor(ConstraintSide.TOP, id), builder.anchor(ConstraintSide.TOP, 0)),
                            88.dp
                        ),
                        ConstraintPair(builder.anchor(ConstraintSide.START, id), builder.anchor(ConstraintSide.START, 0)),
                        ConstraintPair(builder.anchor(ConstraintSide.END, id), builder.anchor(ConstraintSide.END, 0))
                    )
                }

            5 ->
                with(it) {
                    // Mode 5 is the only mode tied to start with a margin. It mirrors mode 2 onto
                    // the top and start sides with 12 dp each, and takes both dimensions from
                    // RoundaboutDimens.secondaryPadding.
                    width = RoundaboutDimens.secondaryPadding
                    height = RoundaboutDimens.secondaryPadding
                    constraintScope.constrain(
                        constraintScope.withMargin(
                            ConstraintPair(builder.anchor(ConstraintSide.TOP, id), builder.anchor(ConstraintSide.TOP, 0)),
                            12.dp
                        ),
                        constraintScope.withMargin(
                            ConstraintPair(builder.anchor(ConstraintSide.START, id), builder.anchor(ConstraintSide.START, 0)),
                            12.dp
                        )
                    )
                }

            else ->
                with(it) {
                    // The fallback sets zero width and height and ties all four sides with no
                    // margins. It is the only branch that ties both top and bottom.
                    width = 0
                    height = 0
                    constraintScope.constrain(
                        ConstraintPair(
                            builder.anchor(ConstraintSide.TOP, id),
                            builder.anchor(ConstraintSide.TOP, 0),
                        ),
                        ConstraintPair(
                            builder.anchor(ConstraintSide.BOTTOM, id),
                            builder.anchor(ConstraintSide.BOTTOM, 0),
                        ),
                        ConstraintPair(
                            builder.anchor(ConstraintSide.START, id),
                            builder.anchor(ConstraintSide.START, 0)
                        ),
                        ConstraintPair(builder.anchor(ConstraintSide.END, id), builder.anchor(ConstraintSide.END, 0)),
                    )
                }
        }
    }
}
