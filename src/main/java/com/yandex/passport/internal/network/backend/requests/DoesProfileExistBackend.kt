package com.yandex.passport.internal.network.backend.requests

import com.google.android.material.datepicker.f_2
import com.yandex.passport.internal.network.BaseUrlProvider
import com.yandex.passport.internal.network.UrlDispatcher
import com.yandex.passport.internal.network.backend.RequestFactoryBase

class DoesProfileExistBackend(
    private val requestCreator: BaseUrlProvider,
    private val commonBackendQuery: UrlDispatcher
) : RequestFactoryBase<LinkageRequest, Unit> {
    override suspend fun create(params: LinkageRequest) = doesProfileExist(params)

    private suspend fun doesProfileExist(request: LinkageRequest) = with(request) {
        val builder = f_2.r(
            requestCreator.createUrl(environment, uid).url,
            "/1/does_profile_exist_by_token"
        )
        // accessToken authorizes the call as a Bearer header, while token travels separately as a
        // query parameter.
        builder.header("Authorization", "Bearer $accessToken")
        builder.param("token", token)
        builder.param("client_id", clientId)
        // The provider is always "ya", whatever the LinkageRequest holds.
        builder.param("provider", "ya")
        commonBackendQuery.applyTo(builder)
        builder.build()
    }
}
