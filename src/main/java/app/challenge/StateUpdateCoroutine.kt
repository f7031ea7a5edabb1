/*
 * Records an event string as the badge for one feature in the host's state, then notifies the
 * state listener.
 */
package app.challenge

import app.feature.MainScreenFeature
import kotlinx.coroutines.sync.withLock

class StateUpdateCoroutine(
    private val context: ChallengeFeatureHost,
    private val feature: MainScreenFeature
) : suspend (String) -> Unit {

    override suspend fun invoke(event: String) {
        val host = context
        // Holding the mutex across read, replace and callback stops concurrent badge updates from
        // overwriting each other.
        host.stateMutex.withLock {
            val state = host.state
            val updated = NavigationViewState(state.features, state.badges + (feature to event))
            host.state = updated
            host.onStateChanged?.invoke(updated)
        }
    }
}
