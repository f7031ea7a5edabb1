package com.yandex.passport.internal.network.client

import com.yandex.passport.internal.network.AuthApiClient
import com.yandex.passport.internal.network.exception.ApiException
import okhttp3.Response

/**
 * Reads the answer to a profile update: a reported error, or any status but "ok", is thrown as
 * ApiException; an accepted update gives nothing back.
 */
object ProfileUpdateParser : (Response) -> Unit {
    override fun invoke(response: Response) {
        val json = AuthApiClient.parseJson(response)
        AuthApiClient.checkErrors(json)
        val status = json.getString("status")
        if (status != "ok") {
            throw ApiException(status)
        }
    }
}
