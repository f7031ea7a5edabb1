package com.yandex.passport.internal.ui.bouncer.error

import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import app.pair.ConstrainScope
import app.pair.ConstraintPair
import app.pair.ConstraintSetBuilder
import app.pair.ConstraintSide

/**
 * Places the error slab's message block: as wide as the slab, centred in the space between the
 * slab's top and the details block that ConstraintSetter mode 1 pins to the bottom.
 */
class MessageContainerConstraints(
    private val constraintScope: ConstraintSetBuilder,
    private val layout: ErrorSlabLayout
) : Function1<ConstrainScope, Unit> {
    override fun invoke(it: ConstrainScope) {
        with(it) {
            width = 0
            height = WRAP_CONTENT
            val detailsId = layout.detailsContainer.id
            constraintScope.constrain(
                ConstraintPair(builder.anchor(ConstraintSide.TOP, id), builder.anchor(ConstraintSide.TOP, 0)),
                ConstraintPair(builder.anchor(ConstraintSide.BOTTOM, id), builder.anchor(ConstraintSide.TOP, detailsId)),
                ConstraintPair(builder.anchor(ConstraintSide.START, id), builder.anchor(ConstraintSide.START, 0)),
                ConstraintPair(builder.anchor(ConstraintSide.END, id), builder.anchor(ConstraintSide.END, 0)),
            )
        }
    }
}
