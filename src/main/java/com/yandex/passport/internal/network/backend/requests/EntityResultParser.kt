package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.internal.network.BaseUrlProvider
import com.yandex.passport.internal.network.UrlDispatcher

/** The child account code request's builder (AuthorizationCodeRequestFactory), ArgsFactory kind 17. */
class EntityResultParser(
    requestCreator: BaseUrlProvider,
    commonBackendQuery: UrlDispatcher,
) : AuthorizationCodeRequestFactory(requestCreator, commonBackendQuery)
