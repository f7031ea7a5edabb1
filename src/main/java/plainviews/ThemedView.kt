package plainviews

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The slot a screen part stands in: a frame whose one child is the content a router or holder puts
 * there.
 */
open class ThemedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /** Puts content in the slot in place of what was there; it fills the slot. */
    fun setContent(content: android.view.View) {
        if (childCount == 1 && getChildAt(0) === content) return
        removeAllViews()
        (content.parent as? android.view.ViewGroup)?.removeView(content)
        addView(content, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
}
