package app.dispatch2

import com.yandex.passport.common.network.BaseRequestBuilder

/**
 * The account backend's request for the account of a token (LoginRequestHelper.fetchUserInfo,
 * kind 5, the only kind built): the account bundle, asked for under the token.
 */
class ClientRequest(
    private val token: String,
    private val kind: Int,
) : (BaseRequestBuilder) -> Unit {
    override fun invoke(builder: BaseRequestBuilder) {
        builder.addPathSegment("/1/bundle/account/")
        builder.addHeader("Ya-Consumer-Authorization", "OAuth $token")
    }
}
