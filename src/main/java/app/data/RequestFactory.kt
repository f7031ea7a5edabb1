package app.data

import app.requests.PassportRequester
import com.yandex.passport.common.network.PostRequestBuilder
import okhttp3.Request

/**
 * The account backend's POST requests as PassportAuthClient's callers build them
 * (authClient.requestFactory.createRequest(configuration)): built by the client's [PassportRequester].
 */
class RequestFactory(private val requester: PassportRequester) {
    fun createRequest(configure: (PostRequestBuilder) -> Unit): Request = requester.post(configure)
}
