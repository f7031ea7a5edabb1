package app.challenge

import android.content.Context
import callbacks.FeaturesCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import stubs.NoOpFeaturesCallback

class ChallengeFeatureHost(
    val activityContext: Context,
    val featureProviderFactories: List<Any>,
    val navigationBarRepository: LoadingState
) {
    var onStateChanged: (suspend (NavigationViewState) -> Unit)? = null
    /**
     * While scope is null, loadFeatures only cancels the previous job and sets job to null.
     */
    var scope: CoroutineScope? = null
    var job: Job? = null
    val featuresCallback: FeaturesCallback = NoOpFeaturesCallback
    var state: NavigationViewState = NavigationViewState(emptyList<Any>(), emptyMap<Any, Any>())

    /**
     * StateUpdateCoroutine holds this lock around each state update.
     */
    val stateMutex = Mutex()

    // Cancels the previous loading job and starts a new one in the current scope, if any.
    suspend fun loadFeatures(providerFactories: List<Any>) {
        // Joining first makes sure the old job has finished before the new one starts.
        job?.cancelAndJoin()
        job = scope?.launch(Dispatchers.IO, block = BindFeaturesAction(this, providerFactories, null) as suspend CoroutineScope.() -> Unit)
    }

    companion object {
        /** loadFeatures as PresenterContinuation resumes it: no list given means the host's own. */
        @JvmStatic
        suspend fun initFeatures(host: ChallengeFeatureHost, providerFactories: List<Any>?) =
            host.loadFeatures(providerFactories ?: host.featureProviderFactories)
    }
}
