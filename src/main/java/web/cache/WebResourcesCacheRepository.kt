/*
 * Fetches manifests and resource bytes through Retrofit on the IO dispatcher. Each call is wrapped
 * in retry, which repeats only on IOException. Any remaining failure becomes a logged failed
 * Result, while cancellation is rethrown. The OkHttp client adds a HeaderInterceptor that receives
 * this repository, and JSON bodies are decoded with the shared configurator.
 */
package web.cache

import com.yandex.go.web_cache.models.WebResourcesManifest
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import metrica.MetricaDelegate
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import web.cache.api.WebCacheApi

internal class WebResourcesCacheRepository constructor(
    @JvmField val baseUrl: String,
    private val logger: MetricaDelegate,
) {
    /**
     * The fetch functions switch to this context, so their work runs on Dispatchers.IO; the
     * SupervisorJob keeps one failed child from cancelling the scope.
     */
    private val scope: CoroutineScope =
        CoroutineScope(Dispatchers.IO + SupervisorJob())

    val json: Json = Json(builderAction = JsonConfigurator)

    val client: OkHttpClient =
        OkHttpClient.Builder()
            .addNetworkInterceptor(HeaderInterceptor(this))
            .build()

    /**
     * Created on the first fetch rather than at construction.
     */
    private val api by lazy {
        Retrofit.Builder()
            .baseUrl("http://localhost")
            .client(client)
            .addConverterFactory(
                json.asConverterFactory("application/json".toMediaType()),
            )
            .build()
            .create(WebCacheApi::class.java)
    }

    @JvmName("fetchManifest")
    suspend fun fetchManifest(url: String): Result<WebResourcesManifest> = withContext(context = scope.coroutineContext) {
        val result = try {
            // Three tries in total: two whose IOExceptions are caught, each followed by a
            // one-second pause, then a final try whose exception reaches the catch blocks below.
            Result.success(retry(3, 1000L) { api.fetchManifest(url = url) })
        } catch (exception: CancellationException) {
            // Cancellation is propagated instead of being turned into a failed result.
            throw exception
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
        // onFailure returns the same Result, so it is also the value that withContext returns.
        result.onFailure { throwable ->
            logger.logError(tag = TAG, message = "Failed to get manifest", throwable = throwable)
        }
    }

    @JvmName("fetchResource")
    suspend fun fetchResource(url: String): Result<ByteArray> = withContext(context = scope.coroutineContext) {
        val result = try {
            // The body is read fully into memory inside the retried block, so an IOException while
            // reading also triggers a retry.
            Result.success(retry(3, 1000L) { api.fetchResource(url = url).bytes() })
        } catch (exception: CancellationException) {
            // Cancellation is propagated instead of being turned into a failed result.
            throw exception
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
        result
            .also { result ->
                result.exceptionOrNull()?.let { throwable ->
                    logger.logError(
                        tag = TAG,
                        message = "Failed to get resource $url",
                        throwable = throwable,
                    )
                }
            }
    }

    suspend fun <T> retry(
        times: Int,
        delayMillis: Long,
        block: suspend () -> T,
    ): T {
        // Example: times = 3 gives two guarded tries, each followed by a delay, then one unguarded
        // try. With times of 1 or less, block runs once with nothing caught.
        repeat(times - 1) {
            try {
                return block()
            } catch (exception: IOException) {
                logger.logError(tag = TAG, message = "IOException: ${exception.message}", throwable = exception)
            }
            delay(delayMillis)
        }
        return block()
    }

    companion object {

        private const val TAG = "[web_cache] WebResourcesCacheRepository"
    }
}
