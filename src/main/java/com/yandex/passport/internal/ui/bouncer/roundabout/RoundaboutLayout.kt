package com.yandex.passport.internal.ui.bouncer.roundabout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.widget.FrameLayout

/**
 * The account picker's sheet: draws its rounded background in [bounds], which the slide animation
 * recomputes from [offset] (the sheet's top), [padding] and [radius].
 */
class RoundaboutLayout(context: Context) : FrameLayout(context) {
    var offset: Int = 0
    var padding: Float = 0f
    var radius: Float = 0f
    /** Vertical: the sheet stands at the bottom, only its top corners rounded. */
    var isVertical: Boolean = true

    var bounds: Path = Path()
        set(value) {
            field = value
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    init {
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawPath(bounds, paint)
        super.onDraw(canvas)
    }

    companion object {
        /** A rect with its top corners rounded by (rx, ry), and its bottom ones too when roundBottom. */
        @JvmStatic
        fun computeBounds(left: Float, top: Float, right: Float, bottom: Float, rx: Float, ry: Float, roundBottom: Boolean): Path {
            val bottomRx = if (roundBottom) rx else 0f
            val bottomRy = if (roundBottom) ry else 0f
            val radii = floatArrayOf(rx, ry, rx, ry, bottomRx, bottomRy, bottomRx, bottomRy)
            return Path().apply { addRoundRect(RectF(left, top, right, bottom), radii, Path.Direction.CW) }
        }
    }
}
