package com.yandex.passport.internal.ui.bouncer.roundabout.avatar

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import coil.size.Size

/**
 * The avatar transformation of the account rows that marks a tinted account (a Plus user, when
 * the account list marks them): its avatar is drawn under a light tint. An untinted avatar is
 * handed on as it is.
 */
class AvatarTint(private val tinted: Boolean) : o1.a_2 {

    override val cacheKey: String = "${AvatarTint::class.java.name}-$tinted"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        if (!tinted) {
            return input
        }
        val output = Bitmap.createBitmap(input.width, input.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        paint.colorFilter = PorterDuffColorFilter(TINT_COLOR, PorterDuff.Mode.SRC_ATOP)
        Canvas(output).drawBitmap(input, 0f, 0f, paint)
        return output
    }

    private companion object {
        /** A quarter-opaque violet laid over the avatar. */
        val TINT_COLOR = Color.argb(64, 138, 43, 226)
    }
}
