/*
 * Builds the navigation view's layouts on demand, chosen by kind: 1 gives a weighted FrameLayout,
 * 0 a hidden horizontal bar, and any other value a vertical root with inset handling.
 */
package app.challenge

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import app.jsbridge2.AppUtils

class LayoutFactory(
    private val holder: NavigationView,
    private val kind: Int
) : () -> Any {
    private val owner = holder

    fun createContainer(): LinearLayout {
        // Kind 0 builds the bar row; createContainer treats every non-zero kind as the root.
        return if (this.kind == 0) {
            val view = LinearLayout(owner.context).apply {
                layoutParams = LinearLayout.LayoutParams(-1, -2)
                orientation = LinearLayout.HORIZONTAL
                visibility = View.GONE
                setBackgroundColor(AppUtils.getThemeColor(this, 2131100733))
            }
            view
        } else {
            val root = LinearLayout(owner.context).apply {
                layoutParams = ViewGroup.LayoutParams(-1, -1)
                orientation = LinearLayout.VERTICAL
                // Reading containerLazy.value creates that container on first use, and adding it
                // first places it above featureContainer.
                addView(owner.containerLazy.value as View)
                addView(owner.featureContainer)
            }

            ViewCompat.setOnApplyWindowInsetsListener(
                root,
                InsetsListener(owner)
            )
            root
        }
    }

    override fun invoke(): Any {
        if (this.kind != 0 && this.kind != 1) {
            return createContainer()
        }

        if (this.kind == 1) {
            val view = FrameLayout(owner.context).apply {
                // Height 0 with weight 1 makes this frame fill whatever space the vertical parent
                // has left.
                layoutParams = LinearLayout.LayoutParams(-1, 0, 1.0f)
                // A generated id gives the frame an identity for any code that looks it up by id.
                id = View.generateViewId()
            }
            return view
        }

        return createContainer()
    }
}
