/*
 * Applies a new manifest. If there is a previous manifest, files whose paths appear only in it are
 * removed first. Then resources are updated, the new manifest is set on the cookie jar, and it is
 * written to storage as manifest.json.
 */
package web.cache

import com.yandex.go.web_cache.models.WebResourcesManifest
import java.nio.charset.Charset
import kotlinx.serialization.json.Json

internal class UpdateManifestBlock constructor(
    private val interactor: RequestBuilder,
    private val oldManifest: WebResourcesManifest?,
    private val newManifest: WebResourcesManifest,
) {
    suspend fun update() {
        oldManifest?.let { manifest ->
            val oldFileByPathMap = manifest.buildPathMap()

            val newFileByPathMap = newManifest.buildPathMap()

            // Keeps old entries whose path key matches no key in the new map; entries whose path
            // still exists are kept even if their value differs.
            val missingFiles = oldFileByPathMap.toList()
                .filter { oldFileByPair ->
                    newFileByPathMap.toList().none { newFileByPath -> oldFileByPair.first == newFileByPath.first }
                }
            interactor.removeFiles(files = missingFiles)
        }

        interactor.updateResources(newManifest = newManifest)

        interactor.cookieJar.manifest = newManifest
        interactor.storage.writeFile(
            "manifest.json",
            Json.encodeToString(WebResourcesManifest.serializer(), newManifest)
                .toByteArray(Charset.defaultCharset()),
        )
    }
}
