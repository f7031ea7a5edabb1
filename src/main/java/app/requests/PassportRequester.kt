package app.requests

import com.yandex.passport.common.network.BaseRequestBuilder
import com.yandex.passport.common.network.PostRequestBuilder
import okhttp3.Request

/**
 * Builds the account backend's requests at one base URL: each call hands a fresh builder to the
 * request's configuration (its path, headers and fields) and builds it.
 */
class PassportRequester(private val baseUrl: String) {
    fun get(configure: (BaseRequestBuilder) -> Unit): Request = BaseRequestBuilder(baseUrl).also(configure).build()

    fun post(configure: (PostRequestBuilder) -> Unit): Request = PostRequestBuilder(baseUrl).also(configure).build()

    /** A GET request made ready from its configuration (LoginRequestHelper's account request). */
    fun prepare(configure: (BaseRequestBuilder) -> Unit): Request = get(configure)
}
