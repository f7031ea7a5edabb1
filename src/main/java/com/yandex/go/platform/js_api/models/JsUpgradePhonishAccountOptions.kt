package com.yandex.go.platform.js_api.models

import kotlinx.serialization.Serializable

/** An absent value decodes as null. */
@Serializable
class JsUpgradePhonishAccountOptions(
    val value: Boolean? = null
)
