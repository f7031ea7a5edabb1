package web.cache.api

import com.yandex.go.web_cache.models.WebResourcesManifest
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

/** The web resource endpoints; each call takes the full URL of the manifest or the resource. */
interface WebCacheApi {

    @GET
    suspend fun fetchManifest(@Url url: String): WebResourcesManifest

    @GET
    suspend fun fetchResource(@Url url: String): ResponseBody
}
