package app.watcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * SwitchFocusListener kind 2's block, launched on the main dispatcher once the platform WebView
 * gains focus: the holder is the page's authorize-by-x-token request, so the account's web session
 * is brought up to date (as goplatform.updateSession does).
 */
class WatcherBlock(
    val holder: WatcherHolder,
    val focused: Boolean,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        holder.accountDelegate.updateAuth()
    }
}
