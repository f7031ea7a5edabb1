/*
 * Groups the required splash animation settings for the light and dark themes.
 */
package com.yandex.go.lottie_splash.data.model

import kotlinx.serialization.Serializable

@Serializable
public data class LottieSplashAnimationSettings(
    val light: LottieSplashThemeSettings,
    val dark: LottieSplashThemeSettings
)
