/*
 * Downloads the raw log list bytes through OkHttp with caching disabled. The blocking call runs on
 * the IO dispatcher, and bodies over maxSize are rejected.
 */
package ct.loglist

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import java.io.IOException
import okhttp3.CacheControl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Fetches raw data of the log list.
 */
suspend fun fetch(
    url: String,
    maxSize: Long,
    client: OkHttpClient,
): ByteArray = coroutineScope {
    // noCache and noStore force a network fetch and keep the reply out of the cache.
    val httpRequest = Request.Builder()
        .url(url.toHttpUrl())
        .cacheControl(CacheControl.Builder().noCache().noStore().build())
        .header("Max-Size", maxSize.toString())
        .build()
    val call = client.newCall(httpRequest)

    withContext(Dispatchers.IO) {
        call.execute().body!!.use { body ->
            val source = body.source()
            // request(maxSize + 1) is true only when more than maxSize bytes arrive, so maxSize
            // 100 fails on the 101st byte.
            if (source.request(maxSize + 1)) throw IOException("Log list is larger than $maxSize bytes")
            source.readByteArray()
        }
    }
}
