package com.yandex.go.platform.ui.components

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The progress animation shown with the spinner while the web page loads. */
class AnimationProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
