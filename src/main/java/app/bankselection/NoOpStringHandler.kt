/*
 * Two-argument callback that ignores both its arguments and does nothing.
 */
package app.bankselection

import kotlin.jvm.internal.Lambda

object NoOpStringHandler : Lambda<Unit>(2), (String, Int) -> Unit {

    override operator fun invoke(p1: String, p2: Int) {}
}
