package com.yandex.passport.internal.ui.sloth.webcard

import com.yandex.passport.sloth.data.SlothDataRepository
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The web card's page or result asks to open [url] (BouncerMiddlewareLambda 17 and 18): hands it to
 * [WebCardResultSender] on [viewModel], first through the authorization URL when [needReadUrl] (the
 * page's openInBrowser); [completion] is the decompiled lambda's unused continuation.
 */
internal class OpenExternalUrlTask(
    private val params: SlothDataRepository,
    private val needReadUrl: Boolean,
    private val viewModel: WebCardViewModel,
    private val url: String,
    private val openLastUrl: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.WebCardResultSender(params, needReadUrl, url, openLastUrl)
    }
}
