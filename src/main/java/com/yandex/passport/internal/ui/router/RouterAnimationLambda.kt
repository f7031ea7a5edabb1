/*
 * Builds the entry animation for the login router screen. A non-zero kind sets the animator's
 * timing and registers a kind-0 instance, which then fills in the targets.
 */
package com.yandex.passport.internal.ui.router

import android.view.animation.DecelerateInterpolator
import animations.AnimationFrame
import animations.AnimatorBuilder
import animations.FloatAnimation
import animations.TargetsBuilder
import animations.ViewTranslation

/**
 * Kind 0 configures the animation targets, any other kind configures the animator itself.
 */
class RouterAnimationLambda(
    private val activity: LoginRouterActivity,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(receiver: Any?) {
        when (kind) {
            0 -> {
                val targets = receiver as TargetsBuilder
                val content = activity.ui.content
                // The translation moves the activity's content view and is tied to the animator
                // supplied by the targets builder.
                val viewTranslation = ViewTranslation(content, targets.animator)
                // Drives a value from 0 to 1 through the translation.
                val floatAnimation = FloatAnimation(0.0f, 1.0f, viewTranslation, 1)
                val animationFrame = AnimationFrame(floatAnimation)
                // Runs the translation's block on a frame that wraps the float animation, which
                // applies the animation to the content view.
                viewTranslation.block.invoke(animationFrame)
            }
            else -> {
                val animatorBuilder = receiver as AnimatorBuilder
                // Registers a second instance with kind 0, so the targets callback comes back
                // through the branch above.
                animatorBuilder.targets(RouterAnimationLambda(activity, 0))
                // Duration 300 with a start delay of 100, slowing down toward the end.
                animatorBuilder.setDuration(300L)
                animatorBuilder.setStartDelay(100L)
                animatorBuilder.setInterpolator(DecelerateInterpolator())
            }
        }
    }
}
