/*
 * Serializable startup reply mapping ok and should_update_revision, where the latter defaults to
 * false when absent.
 */
package com.yandex.go.bradenix.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StartupResponse(
    @SerialName("ok")
    val isOk: Boolean,

    @SerialName("should_update_revision")
    val shouldUpdateRevision: Boolean = false,
)
