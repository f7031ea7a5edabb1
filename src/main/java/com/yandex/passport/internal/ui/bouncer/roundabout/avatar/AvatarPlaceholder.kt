package com.yandex.passport.internal.ui.bouncer.roundabout.avatar

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import coil.size.Size
import com.yandex.passport.internal.ui.bouncer.roundabout.items.RoundaboutBadgeType

/**
 * The avatar transformation of the account rows that gives a loaded avatar the round shape of the
 * rows' placeholder (the unknown-user icon): the largest centred circle of the image. The account
 * [kind] is part of the cache key, so rows of different kinds do not share a transformed bitmap.
 */
class AvatarPlaceholder(
    private val context: Context,
    private val kind: RoundaboutBadgeType,
) : o1.a_2 {

    override val cacheKey: String = "${AvatarPlaceholder::class.java.name}-$kind"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val side = minOf(input.width, input.height)
        val output = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        val shader = BitmapShader(input, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val matrix = android.graphics.Matrix()
        matrix.setTranslate(-(input.width - side) / 2f, -(input.height - side) / 2f)
        shader.setLocalMatrix(matrix)
        paint.shader = shader
        val radius = side / 2f
        Canvas(output).drawCircle(radius, radius, radius, paint)
        return output
    }
}
