package app.animation

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View

/**
 * Builds one animator from blocks: each block is handed a TargetsBuilder and adds the frames that
 * follow the animator's fraction. build() creates the animator, runs the blocks and starts it.
 */
class AnimatorBuilder {
    private val blocks = ArrayList<(TargetsBuilder) -> Unit>()
    private var durationMs = 300L
    private var startDelayMs = 0L
    private var timeInterpolator: TimeInterpolator? = null

    fun targets(block: (TargetsBuilder) -> Unit) {
        blocks.add(block)
    }

    fun addBlock(block: (TargetsBuilder) -> Unit) = targets(block)

    fun setDuration(ms: Long) {
        durationMs = ms
    }

    fun setStartDelay(ms: Long) {
        startDelayMs = ms
    }

    fun setInterpolator(interpolator: TimeInterpolator) {
        timeInterpolator = interpolator
    }

    fun build(): Animator {
        val frames = ArrayList<AnimationFrame>()
        val targets = TargetsBuilder { frames.add(it) }
        for (block in blocks) block(targets)
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = durationMs
        animator.startDelay = startDelayMs
        timeInterpolator?.let { animator.interpolator = it }
        animator.addUpdateListener { a -> frames.forEach { it.apply(a.animatedFraction) } }
        // The first frame is applied at once, so a view starts from the animation's first value.
        frames.forEach { it.apply(0f) }
        animator.start()
        return animator
    }
}

/** What a block adds its frames to. */
class TargetsBuilder(val consumer: (AnimationFrame) -> Unit)

/** One step of an animation: a FloatAnimation, or a function of the fraction. */
class AnimationFrame(val animation: Any) {
    @Suppress("UNCHECKED_CAST")
    fun apply(fraction: Float) {
        if (animation is FloatAnimation) animation.apply(fraction) else (animation as (Any?) -> Any?)(fraction)
    }
}

/** A value from `from` to `to` handed to target: kind 0 blends two ARGB colours, other kinds go linearly between two numbers. */
class FloatAnimation(val from: Any, val to: Any, val target: (Any?) -> Any?, val kind: Int) {
    fun apply(fraction: Float) {
        target(
            if (kind == 0) ArgbEvaluator().evaluate(fraction, from, to)
            else (from as Number).toFloat() + ((to as Number).toFloat() - from.toFloat()) * fraction
        )
    }
}

/** Sets the view's alpha to each value; its frames go to consumer. */
class ViewTarget(val view: View, val consumer: (AnimationFrame) -> Unit) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        view.alpha = (value as Number).toFloat()
    }
}
