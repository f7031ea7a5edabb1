/*
 * Wraps both themes' animation settings under loading_animation; the key must be present, but its
 * value may be null.
 */
package com.yandex.go.lottie_splash.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class LottieSplashResponse(
    @SerialName("loading_animation") val animationSettings: LottieSplashAnimationSettings?
)
