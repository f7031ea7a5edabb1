package app.challenge

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspending callback that passes each new NavigationViewState to the receiver through
 * UpdateFeaturesAction, so the caller resumes only after that action finishes.
 */
class ViewStateDispatcher(
    private val receiver: NavigationView
) : suspend (NavigationViewState) -> Unit {

    override suspend fun invoke(state: NavigationViewState) {
        // Applies the new state on the main dispatcher
        withContext(Dispatchers.Main, UpdateFeaturesAction(state, receiver, null) as suspend CoroutineScope.() -> Unit)
    }
}
