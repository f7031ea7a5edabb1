/*
 * Serializable request body whose only content is a single location value.
 */
package com.yandex.go.lottie_splash.data.model

import com.yandex.go.platform.lottie_splash.model.Location
import kotlinx.serialization.Serializable

@Serializable
internal data class LottieSplashRequest(
    val location: Location
)
