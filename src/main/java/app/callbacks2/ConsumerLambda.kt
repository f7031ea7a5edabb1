package app.callbacks2

import app.pair.ConstraintScope
import app.pair.ConstraintSetBuilder

/** Merged consumer lambdas; kind 5 lets a constraint layout part change its constraint set. */
class ConsumerLambda(val kind: Int, val target: Any) : (ConstraintSetBuilder) -> Unit {
    override fun invoke(set: ConstraintSetBuilder) {
        (target as ConstraintScope).configure(set)
    }
}
