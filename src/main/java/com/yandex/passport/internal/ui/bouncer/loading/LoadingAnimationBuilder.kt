/*
 * Sets up a loading animation through two nested builder callbacks. A nonzero variant receives an
 * AnimatorBuilder, registers a variant-0 copy for the same view as its targets block, and sets a
 * duration. That copy wraps the view in a ViewTarget and sends a 0-to-1 FloatAnimation frame to
 * the target's consumer.
 */
package com.yandex.passport.internal.ui.bouncer.loading

import android.view.View
import app.animation.AnimationFrame
import app.animation.AnimatorBuilder
import app.animation.FloatAnimation
import app.animation.TargetsBuilder
import app.animation.ViewTarget
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda
import time.TimeUtil

// Variant 0 configures the animation targets, any other variant configures the animator.
class LoadingAnimationBuilder(
    val view: View,
    val variant: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(receiver: Any?) {
        when (variant) {
            0 -> {
                val targets = receiver as TargetsBuilder
                val target = ViewTarget(view, targets.consumer)
                val animation = FloatAnimation(0.0f, 1.0f, target, 1)
                val frame = AnimationFrame(animation)
                target.consumer.invoke(frame)
            }
            else -> {
                val animator = receiver as AnimatorBuilder
                animator.targets(LoadingAnimationBuilder(view, 0))
                val duration = TimeUtil.duration(0, 1, 0, 11)
                // Converting milliseconds to milliseconds leaves the TimeUtil value unchanged.
                animator.setDuration(TimeUnit.MILLISECONDS.toMillis(duration))
            }
        }
    }
}
