package web.cache

import app.cookies.CookieJar
import com.yandex.go.web_cache.models.WebResourcesManifest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import metrica.MetricaDelegate

/**
 * Brings the stored web resources up to a remote manifest: fetches it, and when its version differs
 * from the stored one, removes the files it dropped, fetches its resources and saves it.
 */
internal class RequestBuilder(
    @JvmField val storage: WebResourcesStorage,
    @JvmField val cookieJar: CookieJar,
    @JvmField val repository: WebResourcesCacheRepository,
    @JvmField val logger: MetricaDelegate,
) {
    suspend fun load(url: String) {
        val newManifest = repository.fetchManifest(url = url).getOrNull() ?: return
        val oldManifest = cookieJar.manifest ?: cookieJar.internalManifest ?: cookieJar.assetManifest
        if (oldManifest != null && oldManifest.version == newManifest.version) return
        UpdateManifestBlock(this, oldManifest, newManifest).update()
    }

    suspend fun removeFiles(files: List<Pair<String, String>>) = withContext(Dispatchers.IO) {
        for (file in files) {
            RemoveFileLambda(this@RequestBuilder, file, null).invoke(this, null)
        }
    }

    suspend fun updateResources(newManifest: WebResourcesManifest) {
        for (resource in newManifest.resourceIndex.toList()) {
            UpdateResourceBlock(this, resource).update()
        }
    }
}
