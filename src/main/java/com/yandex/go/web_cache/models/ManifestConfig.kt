/*
 * Serializable platform config with one enabled flag, which defaults to false.
 */
package com.yandex.go.web_cache.models

import kotlinx.serialization.Serializable

@Serializable
data class ManifestConfig(
    val isEnabled: Boolean = false
)
