/*
 * Serializable URL group keyed by ID, with ips defaulting to empty and optional STARTUP and
 * TURBOAPP hosts, the latter stored as platform.
 */
package com.yandex.go.bradenix.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UrlGroup(
    @SerialName("ID")
    @JvmField val id: String,

    val ips: List<String> = emptyList(),

    @SerialName("STARTUP") val startup: Host? = null,

    @SerialName("TURBOAPP") val platform: Host? = null,
)
