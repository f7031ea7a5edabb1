package com.yandex.go.platform.js_api.models

import app.callbacks2.ProviderLambda
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * A file sent by the page: its name, MIME type and Base64 content. data decodes the content on
 * first use.
 */
@Serializable
class JsFile(
    val name: String,
    val mimeType: String,
    @SerialName("data") val a: String
) {
    @Transient
    val data: Lazy<ByteArray?> = lazy(ProviderLambda(15, this) as () -> ByteArray?)
}
