package com.yandex.go.platform.ui.components

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The progress spinner shown while the web page loads. */
class SpinnerProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
