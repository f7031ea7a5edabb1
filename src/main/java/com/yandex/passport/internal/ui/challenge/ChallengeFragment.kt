package com.yandex.passport.internal.ui.challenge

import androidx.fragment.app.Fragment

/**
 * A fragment that shows a challenge: its component gives the challenge's web UI, the loader and
 * the web slab (ChallengeDependencies); TaggedLambda tag 2 reads the UI from it.
 */
abstract class ChallengeFragment : Fragment() {
    abstract fun component(): ChallengeDependencies
}
