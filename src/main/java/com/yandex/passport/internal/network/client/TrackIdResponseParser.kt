/*
 * Parses a Response as JSON, runs AuthApiClient.checkErrors on it, then returns the required
 * track_id, whose absence throws JSONException; TRACK_ID_PARSER is the shared instance.
 */
package com.yandex.passport.internal.network.client

import com.yandex.passport.internal.network.AuthApiClient
import okhttp3.Response

class TrackIdResponseParser : (Response) -> String {
    override fun invoke(response: Response): String {
        val json = AuthApiClient.parseJson(response)
        AuthApiClient.checkErrors(json)
        return json.getString("track_id")
    }

    companion object {
        @JvmField
        val TRACK_ID_PARSER = TrackIdResponseParser()
    }
}
