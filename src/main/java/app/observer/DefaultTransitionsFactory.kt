package app.observer

import transition.ChangeBounds
import transition.ChangeTransform
import transition.TransitionSet

internal object DefaultTransitionsFactory : () -> TransitionSet {

    /**
     * Each call builds a new set, so callers can change it without affecting other callers.
     */
    override fun invoke(): TransitionSet {
        val transitionSet = TransitionSet()
        transitionSet.addTransition(ChangeBounds())
        transitionSet.addTransition(ChangeTransform())
        return transitionSet
    }
}
