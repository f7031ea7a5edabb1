package com.yandex.go.platform.js_api.models

import kotlinx.serialization.Serializable

/** The files a page adds to a share; an absent list decodes as null. */
@Serializable
class JsFilesContent(
    val files: List<JsFile>? = null
)
