package deeplink

import app.store.CredentialsStore
import com.yandex.go.platform.web_api.data.Payload
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import webapi.JsWebApi
import kotlin.coroutines.Continuation

/**
 * One deeplink launch: the payload goes to the page through its web API (the handler's app
 * deeplink provider) once the page has loaded (its JS app lifecycle, the handler's web deeplink
 * provider). DeeplinkHandler keeps one such job at a time.
 */
class LaunchBlock(
    private val handler: DeeplinkHandler,
    private val payload: Payload,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A link the screen's start brings (a cold start's push or outside link) comes while the page
        // loads, where the blank document before it has no web API and drops it: it waits for the page.
        (handler.webDeeplinkProvider.invoke() as CredentialsStore).pageLoaded.first { it }
        (handler.appDeeplinkProvider.invoke() as JsWebApi).openDeeplink(payload)
    }
}
