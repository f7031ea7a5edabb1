package com.yandex.go.platform.lottie_splash.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The geo point the page last set (goplatform.private.setGeoPoint), as the splash request sends it. */
@Serializable
data class Location(
    @SerialName("lat") val latitude: Double,
    @SerialName("lon") val longitude: Double,
)
