/*
 * Wraps AuthApiClient.parseMasterTokenByMailishAuthResponseExt as a Response-to-result function;
 * MAILISH_AUTH_MASTER_TOKEN_PARSER is a field-less shared instance, visible to Java as a static
 * field.
 */
package com.yandex.passport.internal.network.client

import com.yandex.passport.internal.network.AuthApiClient
import okhttp3.Response

class MailishAuthMasterTokenParser : (Response) -> Any {
    override fun invoke(response: Response): Any {
        return AuthApiClient.parseMasterTokenByMailishAuthResponseExt(response)
    }

    companion object {
        @JvmField
        val MAILISH_AUTH_MASTER_TOKEN_PARSER = MailishAuthMasterTokenParser()
    }
}
