package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.internal.network.BaseUrlProvider
import com.yandex.passport.internal.network.UrlDispatcher

/** The SMS code check's builder (ClientOrMasterTokenRequestFactory), ReporterFactory2 kind 5. */
class ClientTokenResultParser(
    requestCreator: BaseUrlProvider,
    commonBackendQuery: UrlDispatcher,
) : ClientOrMasterTokenRequestFactory(requestCreator, commonBackendQuery)
