package builders

import com.yandex.passport.common.network.BaseRequestBuilder

/**
 * The user info of an OAuth token as a signed JWT: the token authorizes the GET request, and the
 * answer's body is the JWT itself. [kind] is the request's number among the SDK's GET builders.
 */
class OauthTokenRequest(
    private val oauthToken: String,
    private val kind: Int,
) : Function1<BaseRequestBuilder, Unit> {
    override fun invoke(builder: BaseRequestBuilder) {
        builder.apply {
            addPathSegment("/1/user_info/jwt")
            addHeader("Authorization", "OAuth $oauthToken")
        }
    }
}
