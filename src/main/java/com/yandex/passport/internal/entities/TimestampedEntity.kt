package com.yandex.passport.internal.entities

import kotlinx.serialization.Serializable

/**
 * A value (JSON text) with the time in milliseconds it was received, and an optional tag.
 */
@Serializable
data class TimestampedEntity(val timestamp: Long, val value: String, val tag: String? = null)
