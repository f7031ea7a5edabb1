package app.callbacks2

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.internal.entities.UserInfo
import com.yandex.passport.internal.network.client.ApiResponseParser
import com.yandex.passport.internal.network.client.PassportAuthClient
import com.yandex.passport.internal.network.response.LoginResponse
import okhttp3.Response

/**
 * Reads the answer to a sign-in with a token (LoginRequestHelper.fetchUserInfo, kind 4, the only
 * kind built): the account's user info as the client's account answers are read, signed in with
 * [token] as its master token. The answer carries no client token for [clientId], so none is
 * handed on; an error answer is thrown as the client's parser throws it.
 */
class LoginRequestFunction(
    private val client: PassportAuthClient,
    private val token: String,
    private val clientId: String,
    private val kind: Int,
) : (Response) -> LoginResponse {
    override fun invoke(response: Response): LoginResponse {
        val userInfo = ApiResponseParser(8, client.responseParsers).invoke(response) as UserInfo?
        return LoginResponse(MasterToken(token), userInfo, null)
    }
}
