/*
 * Turns an OkHttp Response from the auth API into a typed result, and the integer variant picks
 * one parsing branch in invoke. Most branches read the body through AuthApiClient helpers and turn
 * a non-ok status or an errors array into ApiException, or into InvalidTokenException for token
 * failures, before building the result object. Variants 0 and 3 go through checkResponseStatus, 2
 * and 4 through parseBooleanResponse, and 5 and 7 through parseJwtTokenResponse. Variants 1, 6, 8
 * and every other value are parsed inside invoke. The only state is the variant and the
 * AuthApiClient whose token action reporter variant 1 uses.
 */
package com.yandex.passport.internal.network.client

import android.text.TextUtils
import com.yandex.passport.common.exception.InvalidTokenException
import com.yandex.passport.internal.entities.UserInfo
import com.yandex.passport.internal.entities.JwtToken
import com.yandex.passport.internal.network.AuthApiClient
import com.yandex.passport.internal.network.exception.ApiException
import com.yandex.passport.internal.network.response.AuthMethod
import com.yandex.passport.internal.network.response.AuthorizationStartResult
import com.yandex.passport.internal.network.response.ChallengeInfo
import com.yandex.passport.internal.network.response.SectionsResponse
import com.yandex.passport.internal.report.ReportParameter
import com.yandex.passport.internal.report.SuccessReport
import enums.Period
import json.JsonUtil
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import time.TimeUtil
import java.io.IOException

// The variant selects which response parser of AuthApiClient this instance stands for.
class ApiResponseParser(
    val variant: Int,
    private val receiver: AuthApiClient
) : (Response) -> Any? {

    /**
     * Throws on a non-ok status and returns nothing otherwise. Variant 0 is lenient: it drops
     * "account.auth_passed" from the errors first, so it passes a non-ok response whose only error
     * is that one, or that has no errors list. Any other variant throws the first error, or the
     * status text when there are no errors.
     */
    @Throws(ApiException::class, IOException::class, JSONException::class)
    fun checkResponseStatus(response: Response) {
        val responseBody = AuthApiClient.readBody(response)
        val root = JSONObject(responseBody)
        when (variant) {
            0 -> {
                val status = root.getString("status")
                if (status != "ok") {
                    val errors = AuthApiClient.extractErrors(root)
                    if (errors != null) {
                        errors.remove("account.auth_passed")
                        if (errors.size > 0) {
                            throw ApiException(errors[0])
                        }
                    }
                }
            }
            else -> {
                val status = root.getString("status")
                if (status != "ok") {
                    val errors = AuthApiClient.extractErrors(root)
                    if (errors != null && errors.size > 0) {
                        throw ApiException(errors[0])
                    } else {
                        // For example, status "failed" with an empty or absent errors list gives
                        // ApiException("failed").
                        throw ApiException(status)
                    }
                }
            }
        }
    }

    /**
     * Returns true or throws, so false is never returned. Variant 2 checks only the first entry of
     * the errors array and then the status. Other variants run checkErrors, then treat any
     * non-empty "code" as a failure before checking status: AuthorizationRequiredError gives
     * InvalidTokenException, and any other code gives ApiException.
     */
    @Throws(InvalidTokenException::class, ApiException::class, IOException::class, JSONException::class)
    fun parseBooleanResponse(response: Response): Boolean {
        if (variant == 2) {
            val json = AuthApiClient.parseJson(response)
            val errorsArray = json.optJSONArray("errors")
            var error: String? = null
            if (errorsArray != null) {
                error = AuthApiClient.firstError(errorsArray, 0)
            }
            if (error != null) {
                throw ApiException(error)
            }
            val status = json.getString("status")
            if (!TextUtils.equals(status, "ok")) {
                throw ApiException(status)
            }
        } else {
            val json = AuthApiClient.parseJson(response)
            AuthApiClient.checkErrors(json)
            val code = json.optString("code")
            if (!TextUtils.isEmpty(code)) {
                if (TextUtils.equals(code, "AuthorizationRequiredError")) {
                    throw InvalidTokenException()
                } else {
                    throw ApiException(code)
                }
            }
            val status = json.getString("status")
            if (!TextUtils.equals(status, "ok")) {
                throw ApiException(status)
            }
        }
        return true
    }

    /**
     * Variant 5 expects a JSON envelope with status, jwt and expires_in. Other variants take the
     * whole body as the token, with expiry 0, and look only at the HTTP status: 401 gives
     * InvalidTokenException, and any other non-2xx code gives ApiException carrying the body.
     */
    @Throws(InvalidTokenException::class, ApiException::class, IOException::class, JSONException::class)
    fun parseJwtTokenResponse(response: Response): JwtToken {
        // The body is read before the success check so that the raw-body branch can put it into
        // the error.
        val body = AuthApiClient.readBody(response)
        if (variant == 5) {
            val root = JSONObject(body)
            val status = root.getString("status")
            if (status != "ok") {
                val errors = AuthApiClient.extractErrors(root)
                if (errors != null && errors.size > 0) {
                    throw ApiException(errors[0])
                } else {
                    throw ApiException(status)
                }
            }
            val jwt = root.getString("jwt")
            val expiresIn = root.getLong("expires_in")
            return JwtToken(jwt, expiresIn)
        } else {
            if (!response.isSuccessful) {
                if (response.code == 401) {
                    throw InvalidTokenException()
                } else {
                    throw ApiException(body, 0)
                }
            }
            return JwtToken(body, 0)
        }
    }

    /**
     * The return type depends on the variant: Unit, Boolean, ChallengeInfo, UserInfo or null,
     * SectionsResponse, JwtToken, or AuthorizationStartResult.
     */
    override fun invoke(response: Response): Any? {
        // Variant 3 also calls checkResponseStatus, where it takes the strict branch instead of
        // variant 0's lenient one.
        when (variant) {
            0 -> {
                checkResponseStatus(response)
                return Unit
            }
            3 -> {
                checkResponseStatus(response)
                return Unit
            }
            1 -> {
                val json = AuthApiClient.parseJson(response)
                val errors = AuthApiClient.extractErrors(json)
                val reporter = receiver.tokenActionReporter
                if (errors != null && errors.size > 0) {
                    // The failure is reported with the first error and the literal string "null"
                    // before throwing; invalid_grant maps to InvalidTokenException, and any other
                    // error maps to ApiException.
                    reporter.reportUid(errors[0], "null")
                    if (errors[0] == "invalid_grant") {
                        throw InvalidTokenException()
                    } else {
                        throw ApiException(errors[0])
                    }
                }
                // optString yields an empty string when uid is absent, so success is reported even
                // then.
                val uid = json.optString("uid")
                reporter.reportParams(
                    SuccessReport.INSTANCE,
                    ReportParameter(uid, 4)
                )
                val accessToken = json.optString("access_token")
                val tokenType = json.optString("token_type")
                val expiresIn = json.optLong("expires_in")
                // Both access_token and token_type give a token ChallengeInfo. Failing that, a
                // non-empty code gives a code ChallengeInfo; with neither, JSONException is
                // thrown. expires_in defaults to 0.
                if (!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(tokenType)) {
                    return ChallengeInfo(expiresIn, accessToken, tokenType)
                } else {
                    val code = json.optString("code")
                    if (!TextUtils.isEmpty(code)) {
                        return ChallengeInfo(code)
                    } else {
                        throw JSONException("access_token or code should be in response")
                    }
                }
            }
            8 -> {
                // 304 Not Modified: there is no new user info to parse
                return if (response.code == 304) {
                    null
                } else {
                    // The raw text is kept because UserInfo.fromJson takes the body string;
                    // checkErrors runs on a separately parsed object first.
                    val body = AuthApiClient.readBody(response)
                    val jsonBody = JSONObject(body)
                    AuthApiClient.checkErrors(jsonBody)
                    // Seconds since the epoch, from which TimeUtil.timestamp derives the maxAge
                    // given to UserInfo.fromJson.
                    val currentTime = System.currentTimeMillis() / 1000
                    val maxAge = TimeUtil.timestamp(0, currentTime, 0, 11)
                    // This is null when the header is absent and is passed to fromJson as it is.
                    val etag = response.header("ETag")
                    UserInfo.fromJson(maxAge, body, etag)
                }
            }
            4 -> {
                return parseBooleanResponse(response)
            }
            2 -> {
                return parseBooleanResponse(response)
            }
            6 -> {
                val json = AuthApiClient.parseJson(response)
                AuthApiClient.checkErrors(json)
                // request_id, client and the three scope objects are required, and getString or
                // getJSONObject throws JSONException if they are missing. require_user_confirm
                // defaults to false, and title and icon_url may be null.
                val requestId = json.getString("request_id")
                val confirm = json.optBoolean("require_user_confirm", false)
                val client = json.getJSONObject("client")
                val title = JsonUtil.optStringOrNull("title", client)
                val avatarUrl = JsonUtil.optStringOrNull("icon_url", client)
                val scopes = AuthApiClient.parseScopes(client.getJSONObject("scopes"))
                val alreadyGrantedScopes = AuthApiClient.parseScopes(json.getJSONObject("already_granted_scopes"))
                val requestedScopes = AuthApiClient.parseScopes(json.getJSONObject("requested_scopes"))
                return SectionsResponse(
                    requestId,
                    title,
                    avatarUrl,
                    scopes,
                    confirm,
                    alreadyGrantedScopes,
                    requestedScopes
                )
            }
            7 -> {
                return parseJwtTokenResponse(response)
            }
            5 -> {
                return parseJwtTokenResponse(response)
            }
            else -> {
                // Unlike the other branches, this one does not throw on errors: they are extracted
                // and returned inside AuthorizationStartResult.
                val json = AuthApiClient.parseJson(response)
                val trackId = json.optString("track_id")
                val canAuthorize = json.optBoolean("can_authorize")
                val canRegister = json.optBoolean("can_register")
                // This is -1 when absent, and it is only used by the fallback match below.
                val primaryTypeValue = json.optInt("primary_alias_type", -1)
                val maskedLogin = JsonUtil.optStringOrNull("masked_login", json)
                val authMethodsJSONArray = json.optJSONArray("auth_methods")
                val authMethods = ArrayList<AuthMethod>()
                if (authMethodsJSONArray != null) {
                    for (i in 0 until authMethodsJSONArray.length()) {
                        val methodValue = authMethodsJSONArray.getString(i)
                        // A name that matches no AuthMethod value is skipped, so unknown methods
                        // don't make parsing fail.
                        val method = AuthMethod.values().firstOrNull { it.value == methodValue }
                        if (method != null) {
                            authMethods.add(method)
                        }
                    }
                }
                val errors = AuthApiClient.extractErrors(json)
                // The phone objects are optional, but if present they must hold international or
                // masked_international, or getString throws.
                val number = json.optJSONObject("phone_number")?.getString("international")
                val secureNumber = json.optJSONObject("secure_phone_number")?.getString("masked_international")
                val account_type = JsonUtil.optStringOrNull("account_type", json)
                // primaryType stays 0 if nothing matches. The first pass looks for a
                // Period.getValues(3) entry whose f_2.f result equals account_type. Only if none
                // is found does the second pass compare f_2.i of each entry with
                // primary_alias_type, and in both passes the first match wins.
                var primaryType = 0
                for (keyValue in Period.getValues(3)) {
                    if (com.google.android.material.datepicker.f_2.f(
                            keyValue
                        ) == account_type
                    ) {
                        primaryType = keyValue
                        break
                    }
                }
                if (primaryType == 0) {
                    for (keyValue in Period.getValues(3)) {
                        if (com.google.android.material.datepicker.f_2.i(
                                keyValue
                            ) == primaryTypeValue
                        ) {
                            primaryType = keyValue
                            break
                        }
                    }
                }
                // This may be null and is passed on unchecked.
                val magicLinkEmail = JsonUtil.optStringOrNull("magic_link_email", json)
                return AuthorizationStartResult(
                    canAuthorize,
                    canRegister,
                    trackId,
                    authMethods,
                    errors,
                    number,
                    maskedLogin,
                    primaryType,
                    magicLinkEmail,
                    secureNumber
                )
            }
        }
    }
}
