/*
 * Custom View that draws three concentric groups of arcs and spins them while attached to a
 * window. onSizeChanged derives the stroke width and each Circle's bounds from the view size. A
 * repeating 1400 ms animator moves progress from 0 to 1 with ease-in/out, and onDraw rotates each
 * Circle's arcs by progress × 360 degrees times its rd sign. Attaching starts the animator and
 * detaching cancels it and drops the reference.
 */
package com.yandex.passport.common.ui.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.annotation.Keep
import kotlin.math.min
import kotlin.math.roundToInt

@Keep
public class FancyProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var progress: Float = 0.0f
    /**
     * Ratios 1/3, 2/3 and 1 give three nested rings; the middle one has rd -1, so it turns the
     * opposite way.
     */
    private val circles: List<Circle> =
        listOf(
            Circle(0.33333333f, spec = primarySpec),
            Circle(0.66666666f, -1, spec = secondarySpec),
            Circle(1.0f, spec = tertiarySpec)
        )
    private val paint = Paint().apply {
        style = Paint.Style.STROKE
        isAntiAlias = true
        color = Color.BLACK
        // Copies the view alpha at construction; later changes arrive through setAlpha.
        alpha = (255 * this@FancyProgressBar.alpha).roundToInt()
        strokeWidth = 1f
    }
    private var lineWidth: Float = 1f
    private var animator: Animator? = null

    public var color: Int
        get() = paint.color
        set(value) {
            paint.color = value
            invalidate()
        }

    /**
     * Write-only: reading throws, and writing resolves the resource to a color and goes through
     * color, which repaints.
     */
    public var colorResource: Int
        get() = throw UnsupportedOperationException("Property does not have a getter")
        set(value) {
            color = context.resources.getColor(value)
        }

    private fun adjustBounds(spec: Circle, w: Int, h: Int) {
        spec.apply {
            // Centers a box of ratio × size and insets it by lineWidth so the stroke stays inside.
            // Example: w = 150, lineWidth = 10, ratio 1/3 gives left = 75 × 2/3 + 10 = 60 and
            // right = 75 × 4/3 − 10 = 90.
            bounds.left = w / 2.0f * (1.0f - ratio) + lineWidth
            bounds.right = w / 2.0f * (1.0f + ratio) - lineWidth
            bounds.top = h / 2.0f * (1.0f - ratio) + lineWidth
            bounds.bottom = h / 2.0f * (1.0f + ratio) - lineWidth
        }
    }

    private fun draw(canvas: Canvas, spec: Circle, start: Float) {
        for ((alpha, angle) in spec.spec) {
            // Each pair's first value is a start angle, shifted by the rotation, and its second is
            // the sweep; arcs are open, not wedges.
            canvas.drawArc(spec.bounds, alpha + start, angle, false, paint)
        }
    }

    private fun startAnimation() {
        val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.duration = 1400
        animator.addUpdateListener {
            progress = it.animatedValue as Float
            invalidate()
        }
        animator.repeatCount = ValueAnimator.INFINITE
        animator.start()
        this.animator = animator
    }

    private fun stopAnimation() {
        animator?.cancel()
        animator = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (spec in circles) {
            // At progress 0.5 the outer and inner rings are rotated 180 degrees and the middle
            // ring −180.
            draw(canvas, spec, progress * 360 * spec.rd)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Stroke is one fifteenth of the shorter side, e.g. 150 px gives 10 px; bounds must be
        // recomputed afterwards because they depend on it.
        lineWidth = min(w, h) / 15.0f
        paint.strokeWidth = lineWidth
        for (spec in circles) {
            adjustBounds(spec, w, h)
        }
    }

    @Suppress("SENSELESS_COMPARISON")
    override fun setAlpha(alpha: Float) {
        super.setAlpha(alpha)
        // The base constructor may call this before paint is initialized.
        if (paint == null) return
        paint.alpha = (255 * alpha).roundToInt()
    }
}
