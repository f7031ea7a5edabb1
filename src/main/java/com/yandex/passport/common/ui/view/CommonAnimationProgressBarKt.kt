/*
 * Builds the loading indicator. For white-label it only starts the given CommonSpinner and returns
 * it. Otherwise it wraps that spinner in a FrameContainer together with a looping Lottie
 * animation, chosen by system language and night mode.
 */
@file:JvmName("CommonAnimationProgressBarKt")

package com.yandex.passport.common.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import com.yandex.passport.R
import dimens.dp
import theming.ThemedContexts
import transition.SpinnerAnimatorListener
import ui.layoutfactory.FrameContainer
import viewfactory.ContextHolder
import viewfactory.ViewContainer
import java.util.Locale

@Keep
fun View.animateReverseAppear() {
    // Only fades alpha to 0 over 500 ms; the view keeps its visibility and stays in its parent.
    animate().alpha(0.0f).setDuration(500)
}

@Keep
fun ContextHolder.commonAnimationProgressBar(
    context: Context,
    whiteLabel: Boolean,
    newCommonSpinner: CommonSpinner,
    alpha: Float,
): View {
    if (whiteLabel) {
        newCommonSpinner.startAnimation()
        return newCommonSpinner
    }
    // Night mode is read from the passed context's configuration, not from ctx.
    val nightMode = (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES
    // Language comes from the system locale list, not the app's; an empty list yields null and
    // falls through to the English animation.
    val locale = Resources.getSystem().configuration.locales.let {
        if (it.isEmpty) null else it.get(0)
    }
    val resId = if (locale?.language == Locale("ru").language) {
        if (nightMode) R.raw.passport_spinner_animation_ru_dm else R.raw.passport_spinner_animation_ru
    } else {
        if (nightMode) R.raw.passport_spinner_animation_en_dm else R.raw.passport_spinner_animation_en
    }

    // The spinner may still be attached to a previous container; detach it before re-adding.
    (newCommonSpinner.parent as? ViewGroup)?.removeView(newCommonSpinner)
    val container = FrameContainer(ThemedContexts.wrap(ctx, 0))
    if (this is ViewContainer<*>) {
        with(this) { container.addToParent() }
    }
    container.alpha = alpha
    container.addView(newCommonSpinner)
    // The Lottie view is built with the container as receiver after the spinner was added; id -1
    // leaves it without an explicit id, and its listener is given both the Lottie view and the
    // spinner.
    container.lottieProgressBar(-1, 0, 0, 0) {
        visibility = View.VISIBLE
        repeatCount = ValueAnimator.INFINITE
        setAnimation(resId)
        val padding = 8.dp
        setPadding(padding, padding, padding, padding)
        addAnimatorListener(SpinnerAnimatorListener(this, newCommonSpinner))
    }
    return container
}
