package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.internal.network.BaseUrlProvider
import com.yandex.passport.internal.network.UrlDispatcher

/**
 * Builds the account info request (ArgsFactory's accountInfoRequest): the account's user info with
 * its master token, as [UserInfoBackendRequestFactory] builds it.
 */
class AccountInfoRequest(
    requestCreator: BaseUrlProvider,
    commonBackendQuery: UrlDispatcher,
) : UserInfoBackendRequestFactory(requestCreator, commonBackendQuery)
