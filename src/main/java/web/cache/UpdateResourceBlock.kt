/*
 * Downloads one resource, whose pair holds a storage path first and a URL second. On failure it
 * logs the error and writes nothing; otherwise it saves the bytes under that path.
 */
package web.cache

internal class UpdateResourceBlock constructor(
    private val interactor: RequestBuilder,
    private val resource: Pair<String, String>,
) {
    suspend fun update() {
        val result = interactor.repository.fetchResource(url = resource.second)
        result.exceptionOrNull()?.let { throwable ->
            interactor.logger.logError(
                tag = "[web_cache] WebResourcesCacheUpdateInteractor",
                message = "Error loading resource ${resource.second}",
                throwable = throwable,
            )
        }
        result.getOrNull()?.let { bytes ->
            interactor.storage.writeFile(resource.first, bytes)
        }
    }
}
