package com.yandex.passport.internal.network.backend.requests

import com.google.android.material.datepicker.f_2
import com.yandex.passport.internal.network.BaseUrlProvider
import com.yandex.passport.internal.network.UrlDispatcher
import com.yandex.passport.internal.network.backend.RequestFactoryBase

class DisableAuthByXTokenBackend(
    private val requestCreator: BaseUrlProvider,
    private val commonBackendQuery: UrlDispatcher
) : RequestFactoryBase<DisablePhonishRequestParams, Unit> {

    override suspend fun create(params: DisablePhonishRequestParams) = disableAuthByXToken(params)

    private suspend fun disableAuthByXToken(params: DisablePhonishRequestParams) = with (params) {
        val builder = f_2.r(
            requestCreator.createUrl(environment, trackId).url,
            "/1/bundle/account/phonish/disable_auth_by_xtoken"
        )
        // The token is sent in Ya-Consumer-Authorization with an "OAuth " prefix, not in the
        // standard Authorization header.
        builder.header("Ya-Consumer-Authorization", "OAuth $token")
        // Common query parameters are applied to the builder before build(), so the built request
        // includes them.
        commonBackendQuery.applyTo(builder)
        builder.build()
    }
}
