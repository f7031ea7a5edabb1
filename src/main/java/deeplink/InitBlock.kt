package deeplink

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The first handler's start-up job: the link DeeplinkActivity stored before the platform screen
 * existed is taken once and handled like a launch intent's.
 */
class InitBlock(
    private val handler: DeeplinkHandler,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val uri = handler.storage.lastUri ?: return
        handler.storage.lastUri = null
        // As CallableAdapter's pending-link path does: the link's campaign id is kept first.
        handler.saveCampaignId(uri)
        handler.handleUri(false, uri)
    }
}
