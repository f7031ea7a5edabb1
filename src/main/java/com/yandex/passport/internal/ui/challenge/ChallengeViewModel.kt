package com.yandex.passport.internal.ui.challenge

/**
 * A challenge screen's view model whose screen renders its [State] (ViewStateConsumer kind 1
 * hands each state to the screen, a [c_2]).
 */
internal abstract class ChallengeViewModel : BaseChallengeViewModel() {
    /** What the challenge screen shows. */
    interface State
}
