/*
 * Gives Sloth cookie-based authorization by turning the cookie data Sloth receives into the
 * request type of the cookie-authorization use case. It then runs that use case.
 */
package com.yandex.passport.internal.sloth

import com.yandex.passport.internal.analytics.AnalyticsFrom
import com.yandex.passport.internal.entities.AuthorizationRequest
import com.yandex.passport.internal.usecase.authorize.AuthByCookieUseCase
import com.yandex.passport.internal.usecase.authorize.CookieAuthParams
import com.yandex.passport.sloth.data.AuthByCookieData
import com.yandex.passport.sloth.dependencies.AuthByCookieDependencies

/**
 * Конкретная реализация интерфейса обработчика авторизации по cookie
 *
 * Implementation of cookie authentication handler for Sloth
 */
internal class AuthByCookieHandler(
    private val authByCookieUseCase: AuthByCookieUseCase
) : AuthByCookieDependencies {
    /**
     * Builds the request from the account's environment, return URL and cookies, and always sets
     * the analytics source to UNKNOWN. A null locationId becomes 0L, so the use case never gets
     * null.
     */
    override suspend fun authorizeByCookie(response: AuthByCookieData, trackId: String, locationId: Long?) =
        authByCookieUseCase.execute(
            CookieAuthParams(
                AuthorizationRequest(response.accountData.toEnvironment(), response.returnUrl, response.cookies),
                AnalyticsFrom.UNKNOWN,
                trackId,
                locationId ?: 0L
            )
        )
}
