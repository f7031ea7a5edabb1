/*
 * Supplies a FACTORY lambda that packs a width and height into one PairValue.
 */
package ui.layoutfactory

import layout.PairValue

object PairLayoutParamsFactory {
    val FACTORY = { width: Int, height: Int -> PairValue(width, height) }
}
