/*
 * Builds, on every invoke, a value from the LottiePosition enum's qualified name, its constants,
 * three names and three null annotation slots.
 */
package app.paymentsheet.serialization

import com.bumptech.glide.c_2
import com.yandex.go.lottie_splash.data.model.LottiePosition

internal object LottiePositionProvider : Function0<Any> {

    override fun invoke(): Any = c_2.w(
        "com.yandex.go.lottie_splash.data.model.LottiePosition",
        LottiePosition.values(),
        arrayOf("top", "bottom", "center"),
        arrayOf<Array<Annotation>?>(null, null, null)
    )
}
