/*
 * Serializable proxy payload with source hosts, URL groups read from base_urls_groups, an expiry
 * string and an optional revision.
 */
package com.yandex.go.bradenix.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProxyResponse(
    @JvmField val sources: List<Host>,

    @SerialName("base_urls_groups")
    @JvmField val urlGroups: List<UrlGroup>,

    val expired: String,

    val revision: String = "",
)
