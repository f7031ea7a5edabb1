package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.internal.network.BaseUrlProvider
import com.yandex.passport.internal.network.UrlDispatcher

/**
 * Builds the child code request by the parent's uid (ArgsFactory kind 19), the request
 * AuthorizationCodeRequestFactory builds.
 */
class DispatchRequestExecutor(
    requestCreator: BaseUrlProvider,
    commonBackendQuery: UrlDispatcher,
) : AuthorizationCodeRequestFactory(requestCreator, commonBackendQuery)
