package com.yandex.go.platform.js_api.models

import kotlinx.serialization.Serializable

/** The text a page asks to share. */
@Serializable
class JsTextContent(
    val text: String
)
