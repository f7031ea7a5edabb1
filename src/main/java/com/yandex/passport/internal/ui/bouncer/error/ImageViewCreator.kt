package com.yandex.passport.internal.ui.bouncer.error

import R1.createView
import android.content.Context
import android.widget.ImageView

/**
 * Forwards each call unchanged to the createView overload that returns ImageView.
 */
object ImageViewCreator : (Context, Int, Int) -> ImageView by ::createView
