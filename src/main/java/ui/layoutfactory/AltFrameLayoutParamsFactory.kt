/*
 * Builds frame layout parameters from a width and height, via invoke or the identical FACTORY
 * lambda.
 */
package ui.layoutfactory

import android.widget.FrameLayout.LayoutParams

object AltFrameLayoutParamsFactory : (Int, Int) -> LayoutParams {
    val FACTORY = { width: Int, height: Int -> LayoutParams(width, height) }

    override fun invoke(width: Int, height: Int): LayoutParams = LayoutParams(width, height)
}
