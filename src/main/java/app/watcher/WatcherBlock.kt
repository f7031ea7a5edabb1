package app.watcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * SwitchFocusListener kind 2's block, launched on the main dispatcher once the platform WebView
 * gains focus: the holder is the page's authorize-by-x-token request, so the account's web session
 * is brought up to date (as goplatform.updateSession does), on the IO dispatcher as that one is: the
 * SDK's authorization URL is a provider call with the SDK's network behind it (it ran on the main
 * dispatcher, so each tap on the page held the main thread through it).
 */
class WatcherBlock(
    val holder: WatcherHolder,
    val focused: Boolean,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { holder.accountDelegate.updateAuth() }
    }
}
