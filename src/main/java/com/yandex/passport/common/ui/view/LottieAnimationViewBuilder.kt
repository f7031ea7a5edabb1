/*
 * LottieAnimationView that also acts as a ContextHolder over its own context. It starts playback
 * when attached to a window, and clears and cancels the animation when detached, so it plays only
 * while attached.
 */
package com.yandex.passport.common.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Keep
import com.airbnb.lottie.LottieAnimationView
import viewfactory.ContextHolder

@Keep
class LottieAnimationViewBuilder @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleRes: Int = 0
) : LottieAnimationView(context, attrs, defStyleRes), ContextHolder {
    override val ctx: Context
        get() = context

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        playAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clearAnimation()
        cancelAnimation()
    }
}
