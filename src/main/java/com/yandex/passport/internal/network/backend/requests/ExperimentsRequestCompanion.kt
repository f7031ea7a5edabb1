package com.yandex.passport.internal.network.backend.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The answer AuthUrlProvider's auth URL request gives: the track the web page signs in with and the
 * host to open it on (null: the host of the account's own domain). The backend's answer is read
 * into it (ExperimentsRequest as the component's authorizeByXTokenRequest).
 */
@Serializable
class ExperimentsRequestCompanion(
    @SerialName("track_id") @JvmField val trackId: String,
    @JvmField val host: String? = null,
)
