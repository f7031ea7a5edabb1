package app.callbacks2

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.internal.entities.UserInfo
import com.yandex.passport.internal.network.AuthApiClient
import com.yandex.passport.internal.network.client.PassportAuthClient
import com.yandex.passport.internal.network.response.LoginResponse
import okhttp3.Response

/**
 * Reads the answer to a sign-in with a token (LoginRequestHelper.fetchUserInfo, kind 4, the only
 * kind built): the account bundle's user info ("user_info", with the answer's ETag), signed in
 * with [token] as its master token. The answer carries no client token for [clientId], so none is
 * handed on; an error answer is thrown as the client's answers are checked. [client] is the
 * environment's client the answer came from.
 */
class LoginRequestFunction(
    private val client: PassportAuthClient,
    private val token: String,
    private val clientId: String,
    private val kind: Int,
) : (Response) -> LoginResponse {
    override fun invoke(response: Response): LoginResponse {
        val json = AuthApiClient.parseJson(response)
        AuthApiClient.checkErrors(json)
        val userInfo = UserInfo.fromJson(
            System.currentTimeMillis(),
            json.getJSONObject("user_info").toString(),
            response.header("ETag"),
        )
        return LoginResponse(MasterToken(token), userInfo, null)
    }
}
