/*
 * Holds a web view URL, read from and written to the JSON key wbv.
 */
package com.yandex.go.features.bradenix

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class PlatformUrls(
    @SerialName("wbv") val webViewUrl: String
)
