/*
 * Moves the web card's layout from one state to another on each animation frame. Each update
 * blends offset, margins and height between the start and end states by the animated fraction. It
 * writes the results into the controller's shared state object, copies that state onto the root
 * view's frame layout params, and requests a new layout.
 */
package com.yandex.passport.internal.ui.sloth.webcard

import android.animation.ValueAnimator
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Moves the web card from one layout state to another while the animation runs.
 */
class WebCardStateAnimationListener(
    private val activity: WebCardSlothLayoutController,
    private val startState: WebCardLayoutState,
    private val endState: WebCardLayoutState
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val animatedValue = animator.animatedValue as Float
        val newOffset = when {
            // Both branches give start plus (end minus start) times the fraction; for example,
            // start 100, end 40 and fraction 0.25 give 100 - 60 × 0.25 = 85.
            startState.offset < endState.offset -> {
                (endState.offset - startState.offset) * animatedValue + startState.offset
            }
            else -> {
                startState.offset - (startState.offset - endState.offset) * animatedValue
            }
        }
        val newMarginH = WebCardSlothLayoutController.interpolate(startState.marginHorizontal..endState.marginHorizontal, animatedValue)
        val newMarginV = WebCardSlothLayoutController.interpolate(startState.marginVertical..endState.marginVertical, animatedValue)
        val height = WebCardSlothLayoutController.interpolate(startState.height..endState.height, animatedValue)
        // Bias cannot be blended, so it switches to the end value once the fraction reaches 0.5.
        val vBias = if (animatedValue < 0.5f) startState.verticalBias else endState.verticalBias
        val state = activity.state
        state.offset = newOffset
        state.marginVertical = newMarginV
        state.marginHorizontal = newMarginH
        state.height = height
        state.verticalBias = vBias
        val view = activity.ui.root
        val params = view.layoutParams as? FrameLayout.LayoutParams
        // Params of another type are left untouched, but the layout request below still runs.
        if (params != null) {
            params.height = state.height
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.marginStart = state.marginHorizontal
            params.marginEnd = state.marginHorizontal
            params.topMargin = state.marginVertical
            params.bottomMargin = state.marginVertical
            // Maps bias ordinals 0, 1 and 2 to top, centre and bottom gravity, each centred
            // horizontally.
            params.gravity = when (state.verticalBias.ordinal) {
                0 -> Gravity.TOP or Gravity.CENTER_HORIZONTAL
                1 -> Gravity.CENTER
                2 -> Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                else -> throw NoWhenBranchMatchedException()
            }
            view.layoutParams = params
        }
        (activity.ui.root as FrameLayout).requestLayout()
        (activity.ui.root as FrameLayout).invalidateOutline()
    }
}
