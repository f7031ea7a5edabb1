/*
 * Each call returns a new TransitionSet combining ChangeBounds and ChangeTransform, so every
 * caller gets its own instance to configure.
 */
package app.observer

import androidx.transition.ChangeBounds
import androidx.transition.ChangeTransform
import androidx.transition.TransitionSet

internal object DefaultTransitionsFactory : () -> TransitionSet {

    override fun invoke(): TransitionSet {
        val transitionSet = TransitionSet()
        transitionSet.addTransition(ChangeBounds())
        transitionSet.addTransition(ChangeTransform())
        return transitionSet
    }
}
