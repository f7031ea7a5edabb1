/*
 * Coroutine body that restarts the host's feature loading, then mirrors the repository's loading
 * flow onto the navigation bar's visibility.
 */
package app.challenge

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FeatureLoadCoroutine(
    private val host: ChallengeFeatureHost,
    private val providerFactories: List<Any>,
    private val navigationView: NavigationView
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(value: CoroutineScope) {
        host.loadFeatures(providerFactories)

        // Collection runs in the passed scope and stops when that scope is cancelled.
        host.navigationBarRepository.loading
            .onEach(ViewStateConsumer(0, navigationView))
            .launchIn(value)
    }
}
