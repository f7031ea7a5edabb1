/*
 * Kotlinx-serializable extra info for an Adjust event; every field defaults to empty or null, so
 * missing keys still decode.
 */
package com.yandex.go.platform.analytics

import kotlinx.serialization.Serializable

@Serializable
internal class JsAdjustEventInfoParam(
    val callbackParameters: Map<String?, String?> = emptyMap(),
    val partnerParameters: Map<String?, String?> = emptyMap(),
    val revenue: JsAdjustEventRevenue? = null,
    val transactionId: String? = null,
    val callbackId: String? = null,
)
