package com.yandex.passport.internal.network.backend.requests

/**
 * The answer AuthUrlProvider's auth URL request gives: the track the web page signs in with and the
 * host to open it on (null: the host of the account's own domain).
 */
class ExperimentsRequestCompanion(
    @JvmField val trackId: String,
    @JvmField val host: String?,
)
