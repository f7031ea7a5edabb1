package com.yandex.go.platform.js_api.models

import kotlinx.serialization.Serializable

/** The stored ad campaign: its id and its code as text. */
@Serializable
class JsCampaignIdData(
    val id: String?,
    val code: String
)
