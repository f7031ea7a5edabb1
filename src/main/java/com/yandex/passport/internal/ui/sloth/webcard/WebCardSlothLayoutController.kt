package com.yandex.passport.internal.ui.sloth.webcard

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.yandex.passport.sloth.ui.SlothUiEventChannel

/** Where the card sits vertically on the screen. */
enum class WebCardVerticalBias { TOP, CENTER, BOTTOM }

/** The card's place and size: its [offset], margins, [height] in pixels and [verticalBias]. */
data class WebCardLayoutState(
    var offset: Float,
    var marginHorizontal: Int,
    var marginVertical: Int,
    var height: Int,
    var verticalBias: WebCardVerticalBias,
)

/**
 * The web card screen: the session's web view host ([ui]) inside a full-screen frame, placed as
 * [state] says (WebCardStateAnimationListener moves it between states).
 */
class WebCardSlothLayoutController(activity: Activity, @JvmField val dependencies: WebCardDependencies) {

    val ui: SlothUiEventChannel
        get() = dependencies.uiLazy.value as SlothUiEventChannel

    val state = WebCardLayoutState(0f, 0, 0, FrameLayout.LayoutParams.WRAP_CONTENT, WebCardVerticalBias.BOTTOM)

    private val frame = FrameLayout(activity).apply {
        addView(ui.root, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, state.height, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
    }

    fun root(): View = frame

    companion object {
        /** The value [fraction] of the way from the range's first to its last value. */
        @JvmStatic
        fun interpolate(range: IntRange, fraction: Float): Int =
            (range.first + (range.last - range.first) * fraction).toInt()
    }
}
