package com.yandex.passport.internal

/** The shrunk name ProviderLambda kind 23 casts its target to: the app's context holder. */
typealias e_2 = ContextUtils
