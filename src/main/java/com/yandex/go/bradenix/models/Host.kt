/*
 * Serializable host record whose JSON keys host and url map to hostName and baseUrl.
 */
package com.yandex.go.bradenix.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Host(
    @SerialName("host") val hostName: String,
    @SerialName("url") @JvmField val baseUrl: String,
    @JvmField val ips: List<String>,
)
