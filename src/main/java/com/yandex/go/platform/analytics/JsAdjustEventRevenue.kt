/*
 * Serializable optional revenue amount and currency, each null when absent.
 */
package com.yandex.go.platform.analytics

import kotlinx.serialization.Serializable

@Serializable
internal class JsAdjustEventRevenue(
    val amount: Double? = null,
    val currency: String? = null,
)
