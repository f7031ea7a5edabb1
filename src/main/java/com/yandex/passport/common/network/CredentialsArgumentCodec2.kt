/*
 * Shared Json setup that skips unknown keys and writes default-valued properties.
 */
package com.yandex.passport.common.network

import kotlinx.serialization.json.Json

internal object CredentialsArgumentCodec2 {
    val JSON_CONFIG = Json {
        ignoreUnknownKeys = true
        encodeDefaults = true
    }
}
