/*
 * Draws an indeterminate progress indicator: a 270-degree arc with round caps in one paint, whose
 * colour callers set directly or from a resource. startAnimation runs a one-second linear animator
 * from 0 to 360 that repeats without end. Each value becomes the arc's start angle and triggers a
 * redraw. Detaching from the window cancels and drops the animator, so a later startAnimation
 * builds a new one.
 */
package com.yandex.passport.common.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.annotation.Keep
import kotlin.math.min

/** The indeterminate spinner of the account screens: a rotating arc in one colour. */
@Keep
public class CommonSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val paint = Paint().apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        isAntiAlias = true
        // Grey by default: shows on the light and the night backgrounds (black vanished at night).
        color = Color.GRAY
    }
    private val bounds = RectF()
    private var angle = 0f
    private var animator: ValueAnimator? = null

    public var color: Int
        get() = paint.color
        set(value) {
            paint.color = value
            invalidate()
        }

    /** Write-only: takes a color resource id and sets color through it. */
    public var colorResource: Int
        get() = throw UnsupportedOperationException("Property does not have a getter")
        set(value) {
            // The colour is resolved against the view's theme, so a themed colour resource gives
            // its themed value.
            color = context.resources.getColor(value, context.theme)
        }

    /** Starts the endless rotation; a running one goes on. */
    public fun startAnimation() {
        if (animator != null) return
        animator = ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                angle = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
        animator = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // This is the side of the largest square inside the padding. For example, a 100x60 view
        // with padding 5 gives min(90, 50) = 50. A view too small for any square draws nothing.
        val size = min(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom).toFloat()
        if (size <= 0f) return
        // The stroke is a tenth of the side, so a side of 50 gives a stroke of 5.
        val stroke = size / 10f
        paint.strokeWidth = stroke
        // A stroke is centred on its path, so the oval is inset by half a stroke on each side.
        // With side 50 and stroke 5, the oval is 45 wide and the stroke's outer edge touches the
        // square.
        val left = paddingLeft + (width - paddingLeft - paddingRight - size) / 2f + stroke / 2f
        val top = paddingTop + (height - paddingTop - paddingBottom - size) / 2f + stroke / 2f
        bounds.set(left, top, left + size - stroke, top + size - stroke)
        canvas.drawArc(bounds, angle, 270f, false, paint)
    }
}
