/*
 * Groups the platform's config with its cache lists; each has a default value.
 */
package com.yandex.go.web_cache.models

import kotlinx.serialization.Serializable

@Serializable
data class GoPlatformWebResources(
    val config: ManifestConfig = ManifestConfig(),
    val cache: Cache = Cache()
)
