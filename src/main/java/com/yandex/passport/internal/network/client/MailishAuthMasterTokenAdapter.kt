/*
 * Adapts a Response into the result of AuthApiClient.parseMasterTokenByMailishAuthResponseExt,
 * with one shared instance exposed to Java as a static field.
 */
package com.yandex.passport.internal.network.client

import com.yandex.passport.internal.network.AuthApiClient
import okhttp3.Response

class MailishAuthMasterTokenAdapter : (Response) -> Any {
    override fun invoke(response: Response): Any {
        return AuthApiClient.parseMasterTokenByMailishAuthResponseExt(response)
    }

    companion object {
        @JvmField
        val MAILISH_AUTH_MASTER_TOKEN_ADAPTER = MailishAuthMasterTokenAdapter()
    }
}
