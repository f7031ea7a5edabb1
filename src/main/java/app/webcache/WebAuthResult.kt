package app.webcache

import app.cookies.CookieJar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import web.cache.RequestBuilder
import web.cache.WebResourcesStorage

/** The web resource cache's parts; initialize reads the stored manifests and updates from [target]. */
class WebAuthResult internal constructor(
    val target: String,
    val cookieJar: CookieJar,
    internal val loader: RequestBuilder,
    val storage: WebResourcesStorage,
) {
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    fun initialize() = scope.launch { WebResourcesInitializer(this@WebAuthResult)(this) }
}
