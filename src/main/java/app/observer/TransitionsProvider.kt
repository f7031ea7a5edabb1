/*
 * Picks a transition-related value for BindCardBinding by switchIndex on each invoke: 0 returns
 * the navHostFragment LinearLayout, 2 returns a 500 ms ChangeBounds on the primary view, and 1 or
 * any other index returns a TransitionSet. That set starts from the fragment's baseTransition and
 * adds a 500 ms Fade, targeted at webLoader for index 1 and at the secondary view otherwise.
 */
package app.observer

import android.widget.LinearLayout
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionSet

class TransitionsProvider(
    private val fragment: BindCardBinding,
    private val switchIndex: Int
) : () -> Any? {

    fun createTransitionSet(): TransitionSet {
        return if (switchIndex == 1) {
            val transitionSet = TransitionSet()
            transitionSet.addTransition(fragment.baseTransition.value as Transition)
            val logo = Fade()
            logo.duration = 500L
            logo.addTarget(fragment.findViewById(R.id.webLoader))
            transitionSet.addTransition(logo)
            transitionSet
        } else {
            val scenes = TransitionSet()
            scenes.addTransition(fragment.baseTransition.value as Transition)
            val logo = Fade()
            logo.duration = 500L
            fragment.getSecondaryView()?.let { view ->
                val id = view.id
                // An id of 0 is not added, which leaves the Fade with no target id from that view.
                if (id != 0) {
                    logo.targetIds.add(id)
                }
            }
            scenes.addTransition(logo)
            scenes
        }
    }

    override fun invoke(): Any? {
        return when (switchIndex) {
            0 -> return fragment.findViewById<LinearLayout>(R.id.navHostFragment)

            1 -> return createTransitionSet()

            2 -> {
                val change = ChangeBounds()
                change.duration = 500L
                fragment.getPrimaryView()?.let { view ->
                    val id = view.id
                    // The same id check as for the Fade applies here to the ChangeBounds target.
                    if (id != 0) {
                        change.targetIds.add(id)
                    }
                }
                return change
            }

            else -> return createTransitionSet()
        }
    }
}
