package com.yandex.passport.internal.ui.challenge

import androidx.fragment.app.Fragment

/**
 * A challenge screen shown as a fragment: its component gives the loader, the web page's view
 * (ui, what the bouncer's TaggedLambda tag 2 hands out) and the web controller.
 */
abstract class ChallengeFragment : Fragment() {
    abstract fun component(): ChallengeDependencies
}
