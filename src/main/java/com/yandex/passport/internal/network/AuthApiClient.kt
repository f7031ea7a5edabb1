package com.yandex.passport.internal.network

import com.yandex.passport.common.Clock
import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.common.exception.InvalidTokenException
import com.yandex.passport.internal.analytics.AnalyticsSender
import com.yandex.passport.internal.network.exception.ApiException
import com.yandex.passport.internal.network.response.ResponseDefault
import com.yandex.passport.internal.network.response.Section
import com.yandex.passport.internal.report.reporters.TokenActionReporter
import com.yandex.passport.internal.ui.social.gimap.GimapErrorDetails
import com.yandex.passport.internal.ui.social.gimap.GimapException
import com.yandex.passport.internal.ui.social.gimap.GimapSettings
import com.yandex.passport.internal.ui.social.gimap.HexCodec
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject

/**
 * Reads the account backend's JSON answers: the body, its "errors" list, permission scopes and
 * the master token of a mailish sign-in. The instance carries the token action reporter the
 * parsers report through.
 */
class AuthApiClient(
    val analyticsSender: AnalyticsSender,
    val clock: Clock,
    val tokenActionReporter: TokenActionReporter,
) {
    companion object {
        @JvmStatic
        fun readBody(response: Response): String = response.body!!.string()

        @JvmStatic
        fun parseJson(response: Response): JSONObject = JSONObject(readBody(response))

        /** The "errors" array as a list, or null when the answer has none. */
        @JvmStatic
        fun extractErrors(json: JSONObject): MutableList<String>? {
            val array = json.optJSONArray("errors") ?: return null
            return (0 until array.length()).mapTo(ArrayList()) { array.getString(it) }
        }

        @JvmStatic
        fun firstError(errors: JSONArray, index: Int): String? =
            if (errors.length() > index) errors.getString(index) else null

        /**
         * Throws ApiException with the first listed error, if any; a refused token ("invalid_grant",
         * as the token answer's parser reads the listed errors) as InvalidTokenException.
         */
        @JvmStatic
        fun checkErrors(json: JSONObject) {
            val errors = extractErrors(json)
            if (!errors.isNullOrEmpty()) throw if (errors[0] == "invalid_grant") InvalidTokenException() else ApiException(errors[0])
        }

        /** Each key of the object is a section title; its value holds the scopes, each with a title. */
        @JvmStatic
        fun parseScopes(json: JSONObject): ArrayList<Section> {
            val sections = ArrayList<Section>()
            for (sectionTitle in json.keys()) {
                val items = ArrayList<ResponseDefault>()
                val scopes = json.get(sectionTitle)
                if (scopes is JSONObject) {
                    for (scopeId in scopes.keys()) {
                        val scope = scopes.getJSONObject(scopeId)
                        items.add(ResponseDefault(scope.getString("title"), scope.optString("description").ifEmpty { null }))
                    }
                } else if (scopes is JSONArray) {
                    for (i in 0 until scopes.length()) {
                        val scope = scopes.getJSONObject(i)
                        items.add(ResponseDefault(scope.getString("title"), scope.optString("description").ifEmpty { null }))
                    }
                }
                sections.add(Section(sectionTitle, items))
            }
            return sections
        }

        /**
         * A mailish sign-in answers with "status" and, when ok, the master token as "x_token". An
         * error may come with the servers' settings the backend found for the address
         * ("imap_server", "smtp_server": host, port, ssl) or the known mail service that signs it
         * in on its own page ("provider": its short name): a GimapException carries them.
         */
        @JvmStatic
        fun parseMasterTokenByMailishAuthResponseExt(response: Response): MasterToken {
            val json = parseJson(response)
            val error = extractErrors(json)?.firstOrNull()
            val imapHint = json.optJSONObject("imap_server")
            val service = GimapErrorDetails.fromShortName(json.optString("provider"))
            if (error != null && (imapHint != null || service != null)) {
                throw GimapException(error, imapHint?.let { HexCodec(serverHint(it), serverHint(json.optJSONObject("smtp_server") ?: JSONObject())) }, service)
            }
            checkErrors(json)
            val status = json.getString("status")
            if (status != "ok") throw ApiException(status)
            return MasterToken(json.getString("x_token"))
        }

        /** One server's hinted host, port and SSL switch (what is absent stays unset). */
        private fun serverHint(json: JSONObject) = GimapSettings(json.optString("host").ifEmpty { null },
            json.optString("port").ifEmpty { null }, if (json.has("ssl")) json.getBoolean("ssl") else null, null, null)
    }
}
