package com.yandex.go.platform.web_api.data

import kotlinx.serialization.Serializable

/**
 * What the app hands to the web page to open: a deeplink, or a push's raw data object (the one
 * with a "data" key, see PayloadSerializer).
 */
@Serializable
sealed class Payload {
    /** [isPush] tells a link from a push or a pending screen apart from one the app was opened with. */
    @Serializable
    class Deeplink(val url: String, val isPush: Boolean) : Payload()

    @Serializable
    class RawObject(val data: Map<String, String>) : Payload()
}
