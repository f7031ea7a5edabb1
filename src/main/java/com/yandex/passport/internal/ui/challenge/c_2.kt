package com.yandex.passport.internal.ui.challenge

/**
 * A challenge screen under the shrunk name ViewStateConsumer kind 1 casts to: it renders each
 * state of its [ChallengeViewModel].
 */
internal interface c_2 {
    fun consumeViewState(state: ChallengeViewModel.State)
}
