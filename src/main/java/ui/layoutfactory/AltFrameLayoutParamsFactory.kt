package ui.layoutfactory

import android.widget.FrameLayout.LayoutParams

object AltFrameLayoutParamsFactory {
    /**
     * Each call builds new FrameLayout.LayoutParams with the given width and height.
     */
    val FACTORY = { width: Int, height: Int -> LayoutParams(width, height) }
}
