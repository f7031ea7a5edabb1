/*
 * Carries a card id and service token as a kotlinx-serializable value.
 */
package com.yandex.go.platform.js_api

import kotlinx.serialization.Serializable

/**
 * Property names are the serialized keys, so renaming one changes the format.
 */
@Serializable
class JsVerificationData(
    val cardId: String,
    val serviceToken: String
)
