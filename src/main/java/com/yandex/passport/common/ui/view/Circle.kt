/*
 * Holds one arc group drawn by FancyProgressBar: size ratio, rotation sign, mutable bounds and
 * (start, sweep) arc pairs.
 */
package com.yandex.passport.common.ui.view

import android.graphics.RectF
import androidx.annotation.Keep

@Keep
internal class Circle(
    val ratio: Float,
    val rd: Int = 1,
    val bounds: RectF = RectF(),
    val spec: List<Pair<Float, Float>>,
)
