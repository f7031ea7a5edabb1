/*
 * Describes one theme's splash: a required Lottie URI and position, plus background and spiral
 * colors kept as raw strings. The color keys have no defaults, so they must be present even when
 * null.
 */
package com.yandex.go.lottie_splash.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class LottieSplashThemeSettings(
    @SerialName("lottie_uri") val lottieUri: String,
    @SerialName("background_color") val backgroundColor: String?,
    @SerialName("spiral_color") val spiralColor: String?,
    @SerialName("position") val lottiePosition: LottiePosition
)
