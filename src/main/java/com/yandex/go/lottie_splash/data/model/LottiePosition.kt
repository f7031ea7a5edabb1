package com.yandex.go.lottie_splash.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Where the splash animation sits on the screen, as the "position" key names it.
 */
@Serializable
enum class LottiePosition {
    @SerialName("top")
    TOP,

    @SerialName("bottom")
    BOTTOM,

    @SerialName("center")
    CENTER,
}
