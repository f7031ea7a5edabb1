package com.yandex.go.web_cache.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A top-level config, if absent, falls back to goplatform's config; version defaults to "0".
 */
@Serializable
class WebResourcesManifest(
    val version: String = "0",
    @SerialName("goplatform") val goPlatform: GoPlatformWebResources = GoPlatformWebResources(),
    val config: ManifestConfig = goPlatform.config
) {
    /**
     * Built once on first access; as a delegate it is never serialized.
     */
    val resourceIndex by lazy(::buildPathMap)

    /** Maps each resource's file name (the part after the last "/") to its full path. */
    fun buildPathMap(): Map<String, String> =
        goPlatform.cache.resources.associate { it.substringAfterLast("/") to it } +
            goPlatform.cache.buildResources.associate { it.substringAfterLast("/") to it }
}
