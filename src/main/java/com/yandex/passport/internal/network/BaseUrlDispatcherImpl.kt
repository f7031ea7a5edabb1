package com.yandex.passport.internal.network

/** The SDK's base URL dispatcher under the name the bouncer code gives it. */
typealias BaseUrlDispatcherImpl = PassportBaseUrlDispatcher
