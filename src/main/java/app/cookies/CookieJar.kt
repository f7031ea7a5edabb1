package app.cookies

import com.yandex.go.web_cache.models.WebResourcesManifest
import kotlinx.serialization.json.Json
import web.cache.JsonConfigurator
import web.cache.WebResourcesStorage

/**
 * Holds the web resource manifests: the one saved in internal storage, the one bundled in the
 * assets, and the newest one loaded from the network.
 */
class CookieJar(val storage: WebResourcesStorage) {
    var internalManifest: WebResourcesManifest? = null
    var assetManifest: WebResourcesManifest? = null
    var manifest: WebResourcesManifest? = null

    companion object {
        private val json = Json(builderAction = JsonConfigurator)

        /** A missing or unreadable manifest text gives null. */
        fun parseManifest(text: String?): WebResourcesManifest? =
            text?.let { runCatching { json.decodeFromString(WebResourcesManifest.serializer(), it) }.getOrNull() }
    }
}
