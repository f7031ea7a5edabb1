package deeplink

import com.yandex.go.platform.web_api.data.Payload
import kotlinx.coroutines.CoroutineScope
import webapi.JsWebApi
import kotlin.coroutines.Continuation

/**
 * One deeplink launch: the payload goes to the page through its web API (the handler's app
 * deeplink provider). DeeplinkHandler keeps one such job at a time.
 */
class LaunchBlock(
    private val handler: DeeplinkHandler,
    private val payload: Payload,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (handler.appDeeplinkProvider.invoke() as JsWebApi).openDeeplink(payload)
    }
}
