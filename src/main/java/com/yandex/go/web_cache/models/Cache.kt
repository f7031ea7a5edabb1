/*
 * Serializable lists of cached resource paths, both empty by default.
 */
package com.yandex.go.web_cache.models

import kotlinx.serialization.Serializable

@Serializable
data class Cache(
    val resources: List<String> = emptyList(),
    val buildResources: List<String> = emptyList()
)
